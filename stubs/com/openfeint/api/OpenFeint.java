/*
 * Stand-in for the OpenFeint sign-in service: it keeps the delegate that the application hands it
 * and whether it has been initialized. No server is reached.
 */
package com.openfeint.api;

import android.content.Context;
import android.util.Log;

public final class OpenFeint {
	private static OpenFeintDelegate sDelegate;

	private OpenFeint() {
	}

	public static void initialize(final Context pContext, final OpenFeintDelegate pDelegate) {
		sDelegate = pDelegate;
		Log.i("OpenFeint", "initialized");
	}

	public static boolean isInitialized() {
		return sDelegate != null;
	}
}
