/*
 * Records a successful OpenFeint achievement unlock for copter 3 in the game_sett_new preferences;
 * a failed unlock writes nothing, so the stored flag stays as it was.
 */
package com.pelvadex.coptergame.pro22;

import android.content.Context;
import android.content.SharedPreferences;

import com.openfeint.api.resource.Achievement;

final class Copter3UnlockCallback extends Achievement.UnlockCB {
	final CopterGameActivity activity;
	
	Copter3UnlockCallback(CopterGameActivity aGameActivity)
	{
		activity = aGameActivity;
	}
	
	/**
	 * Sets the flag whether newUnlock is true or false, so a repeat unlock also marks the copter.
	 */
	public final void onSuccess(boolean newUnlock) {
		final SharedPreferences prefs = activity
				.getApplicationContext().getSharedPreferences(
						"game_sett_new", Context.MODE_PRIVATE);
		final SharedPreferences.Editor prefsEditor = prefs.edit();
		prefsEditor.putBoolean("copter3_preference", true);
		prefsEditor.commit();
	}

	public final void onFailure(String exceptionMessage) {
	}
}
