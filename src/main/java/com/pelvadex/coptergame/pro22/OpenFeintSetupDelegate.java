/*
 * OpenFeint delegate that keeps the application reference and overrides no callbacks, so the
 * library defaults apply.
 */
package com.pelvadex.coptergame.pro22;

import com.openfeint.api.OpenFeintDelegate;

final class OpenFeintSetupDelegate extends OpenFeintDelegate {
	final CopterGameApplication application;

	OpenFeintSetupDelegate(CopterGameApplication aApplication) {
		application = aApplication;
	}

}
