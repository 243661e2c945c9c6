/*
 * Stand-in for the feazhisheng SDK's starter: logs and returns.
 */
package com.da.feazhisheng.starter;

import android.content.Context;
import android.util.Log;

public final class SdkStarter {
	private SdkStarter() {
	}

	public static void startSdk(final Context pContext) {
		Log.i("feazhisheng", "sdk started");
	}
}
