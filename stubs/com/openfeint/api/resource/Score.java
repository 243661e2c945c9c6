/*
 * Stand-in for OpenFeint's scores: submitting keeps the best score per leaderboard and answers
 * whether this one is a new best, or failure before OpenFeint is initialized. No server is reached.
 */
package com.openfeint.api.resource;

import android.util.Log;

import com.openfeint.api.OpenFeint;

import java.util.HashMap;

public class Score {
	public abstract static class SubmitToCB {
		public abstract void onSuccess(boolean newHighScore);

		public abstract void onFailure(String exceptionMessage);
	}

	private static final HashMap<String, Long> sBestScores = new HashMap<String, Long>();

	private final long mScore;

	public Score(final long pScore, final String pDisplayText) {
		this.mScore = pScore;
	}

	public void submitTo(final Leaderboard pLeaderboard, final SubmitToCB pCallback) {
		if (!OpenFeint.isInitialized()) {
			pCallback.onFailure("OpenFeint is not initialized.");
			return;
		}
		final Long best = sBestScores.get(pLeaderboard.mResourceID);
		final boolean newHighScore = best == null || this.mScore > best;
		Log.i("OpenFeint", "Score " + this.mScore + " submitted to leaderboard " + pLeaderboard.mResourceID);
		if (newHighScore) {
			sBestScores.put(pLeaderboard.mResourceID, this.mScore);
		}
		pCallback.onSuccess(newHighScore);
	}
}
