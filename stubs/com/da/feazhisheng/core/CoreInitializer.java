/*
 * Stand-in for the feazhisheng SDK's initializer: logs and returns.
 */
package com.da.feazhisheng.core;

import android.content.Context;
import android.util.Log;

public final class CoreInitializer {
	private CoreInitializer() {
	}

	public static void initialize(final Context pContext) {
		Log.i("feazhisheng", "core initialized");
	}
}
