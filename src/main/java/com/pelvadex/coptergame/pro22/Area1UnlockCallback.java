/*
 * Persists that area 1 has been opened once the achievement unlock call reports success. The
 * callback holds the game activity only to reach the application context, and it writes nothing
 * when the unlock fails.
 */
package com.pelvadex.coptergame.pro22;

import android.content.Context;
import android.content.SharedPreferences;

import com.openfeint.api.resource.Achievement;

final class Area1UnlockCallback extends Achievement.UnlockCB {
    /**
     * Used only to get the application context for the shared preferences.
     */
    final CopterGameActivity activity;

    Area1UnlockCallback(CopterGameActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed unlock leaves the stored flag as it was, so area 1 stays as locked as it was
     * before.
     */
    @Override
    public final void onFailure(String exceptionMessage) {

    }

    @Override
    public final void onSuccess(boolean newUnlock) {
        // The flag is set whenever the unlock succeeds, whether newUnlock is true or false, so a
        // repeat unlock also stores it.
        SharedPreferences.Editor edit = activity.getApplicationContext().getSharedPreferences("game_sett_new", Context.MODE_PRIVATE).edit();
        edit.putBoolean("area1_preference", true);
        // commit writes synchronously; its boolean result is ignored.
        edit.commit();

    }
}
