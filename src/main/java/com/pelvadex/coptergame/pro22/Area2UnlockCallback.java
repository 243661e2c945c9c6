package com.pelvadex.coptergame.pro22;

import android.content.Context;
import android.content.SharedPreferences;

import com.openfeint.api.resource.Achievement.UnlockCB;

final class Area2UnlockCallback extends UnlockCB
{
	final CopterGameActivity activity;
	Area2UnlockCallback(CopterGameActivity a)
	{
		super();
		activity = a;
	}
	/**
	 * On success, stores area2_preference as true in game_sett_new; commit writes it
	 * synchronously.
	 */
	public final void onSuccess(boolean newUnlock)
	{
		SharedPreferences.Editor editor = activity.getApplicationContext().getSharedPreferences("game_sett_new", Context.MODE_PRIVATE).edit();				
		editor.putBoolean("area2_preference" , true);									  	
		editor.commit();
	}

	/**
	 * Failure leaves the preference unchanged.
	 */
	public final void onFailure(String exceptionMessage)
	{
		
	}
	
}
