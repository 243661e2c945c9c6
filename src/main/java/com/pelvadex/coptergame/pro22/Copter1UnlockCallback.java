/*
 * Records a successful OpenFeint achievement unlock for copter 1 in the game_sett_new preferences,
 * where GameSettings.isCopter1Unlocked reads it; a failed unlock writes nothing.
 */
package com.pelvadex.coptergame.pro22;

import android.content.Context;
import android.content.SharedPreferences;

import com.openfeint.api.resource.Achievement;

final class Copter1UnlockCallback extends Achievement.UnlockCB {
	final CopterGameActivity activity;

	Copter1UnlockCallback(CopterGameActivity aGameActivity) {
		activity = aGameActivity;
	}

	/**
	 * Sets the flag whether newUnlock is true or false, so a repeat unlock also marks the copter.
	 */
	public final void onSuccess(boolean newUnlock) {
		final SharedPreferences prefs = activity.getApplicationContext()
				.getSharedPreferences("game_sett_new",
						Context.MODE_PRIVATE);
		final SharedPreferences.Editor prefsEditor = prefs.edit();
		prefsEditor.putBoolean("copter1_preference", true);
		prefsEditor.commit();
	}

	public final void onFailure(String exceptionMessage) {
	}
}
