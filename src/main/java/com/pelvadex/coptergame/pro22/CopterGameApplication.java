package com.pelvadex.coptergame.pro22;

import android.app.Application;

import com.openfeint.api.OpenFeint;

/**
 * The application: starts OpenFeint with the game's delegate before any activity runs.
 */
public class CopterGameApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// Done here, so OpenFeint is set up before any activity of the game starts.
		OpenFeint.initialize(this, new OpenFeintSetupDelegate(this));
	}
}
