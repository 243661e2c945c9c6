/*
 * Stand-in for the Tapjoy ad service: connecting logs and returns. No server is reached.
 */
package com.tapjoy;

import android.content.Context;
import android.util.Log;

public final class TapjoyConnect {
	private TapjoyConnect() {
	}

	public static void requestTapjoyConnect(final Context pContext, final String pAppID, final String pSecretKey) {
		Log.i("TapjoyConnect", "connect requested for " + pAppID);
	}
}
