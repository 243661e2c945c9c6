/*
 * OpenFeint score submission callback with empty success and failure handlers, so the submission
 * result is ignored.
 */
package com.pelvadex.coptergame.pro22;

import com.openfeint.api.resource.Score;

final class SubmitScoreCallback extends Score.SubmitToCB {
	final CopterGameActivity activity;

	SubmitScoreCallback(CopterGameActivity aGameActivity) {
		activity = aGameActivity;
	}

	public final void onSuccess(boolean newHighScore) {
	}

	public final void onFailure(String exceptionMessage) {
	}

}
