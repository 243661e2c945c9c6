/*
 * Stand-in for AndEngine's Debug: logs errors.
 */
package org.anddev.andengine.util;

import android.util.Log;

public final class Debug {
	private Debug() {
	}

	public static void e(final Throwable pThrowable) {
		Log.e("AndEngine", "Error", pThrowable);
	}
}
