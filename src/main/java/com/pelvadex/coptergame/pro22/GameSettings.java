/*
 * Static helpers over the private game_sett_new preferences file: a music toggle, two unlock
 * flags, a capped game counter and a stored best score. Each call opens the file from the given
 * Context, and each write uses commit, which writes synchronously, so a caller on the UI thread
 * waits for the disk write.
 */
package com.pelvadex.coptergame.pro22;

import android.content.Context;
import android.content.SharedPreferences;

public final class GameSettings {



	private static final String PREFS_FILE_NAME = "game_sett_new";

	private static final String MUSIC_PREFERENCE = "music_preference";
	private static final String AREA2_PREFERENCE = "area2_preference";
	private static final String COPTER1_PREFERENCE = "copter1_preference";
	private static final String GAME_COUNT = "game_count";
	private static final String BEST_SCORE = "best_score";

	
	/**
	 * Music defaults to on when the key has never been written.
	 */
	public static boolean isMusicEnabled(Context context) {
		final SharedPreferences prefs = context.getSharedPreferences(
				PREFS_FILE_NAME, Context.MODE_PRIVATE);
		return prefs.getBoolean(MUSIC_PREFERENCE, true);
	}
	
	public static void toggleMusic(Context context) {
		
		final SharedPreferences prefs = context.getSharedPreferences(
				PREFS_FILE_NAME, Context.MODE_PRIVATE);
		final SharedPreferences.Editor prefsEditor = prefs.edit();
		// Reads the current value through isMusicEnabled, so on a fresh install the first toggle
		// stores false.
		prefsEditor.putBoolean(MUSIC_PREFERENCE, !isMusicEnabled(context));
		prefsEditor.commit();
	}
	
	/**
	 * Unlock flags default to false until an unlock callback writes them.
	 */
	public static boolean isArea2Unlocked(Context context) {
		final SharedPreferences prefs = context.getSharedPreferences(
				PREFS_FILE_NAME, Context.MODE_PRIVATE);
		return prefs.getBoolean(AREA2_PREFERENCE, false);
	}
	
	public static boolean isCopter1Unlocked(Context context) {
		final SharedPreferences prefs = context.getSharedPreferences(
				PREFS_FILE_NAME, Context.MODE_PRIVATE);
		return prefs.getBoolean(COPTER1_PREFERENCE, false);
	}
	
	public static void incrementGameCount(Context context) {
		final SharedPreferences prefs = context.getSharedPreferences(
				PREFS_FILE_NAME, Context.MODE_PRIVATE);
		final SharedPreferences.Editor prefsEditor = prefs.edit();
		// Builds on the capped count: at a stored 1000 this writes 1001, after which getGameCount
		// returns 1000, so each later call writes 1001 again.
		int newCount = getGameCount(context) +1;
		prefsEditor.putInt(GAME_COUNT, newCount);
		prefsEditor.commit();
	}
	
	public static int getGameCount(Context context) {
		final SharedPreferences prefs = context.getSharedPreferences(
				PREFS_FILE_NAME, Context.MODE_PRIVATE);
		int count = prefs.getInt(GAME_COUNT, 0);
		// Cap the stored count at 1000
		if (count > 1000)
		{
			count=1000;
		}
		return count;
	}
	
	public static float getBestScore(Context context) {
		final SharedPreferences prefs = context.getSharedPreferences(
				PREFS_FILE_NAME, Context.MODE_PRIVATE);
		
		// Returns 0 when no best score has been saved; nothing in this class writes this key.
		return prefs.getFloat(BEST_SCORE, 0);
	}
	
}
