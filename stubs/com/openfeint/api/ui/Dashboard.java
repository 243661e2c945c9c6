/*
 * Stand-in for OpenFeint's dashboard: opening it logs that it opened.
 */
package com.openfeint.api.ui;

import android.util.Log;

public final class Dashboard {
	private Dashboard() {
	}

	public static void open() {
		Log.i("OpenFeint", "Dashboard opened");
	}
}
