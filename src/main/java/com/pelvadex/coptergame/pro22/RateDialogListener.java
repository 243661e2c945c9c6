package com.pelvadex.coptergame.pro22;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Rate dialog button: opens the app's store page and stores app_rated, so the prompt is not shown
 * again.
 */
final class RateDialogListener implements DialogInterface.OnClickListener {
    final MainMenuActivity activity;

    RateDialogListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(final DialogInterface pDialog, final int pWhich) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("game_sett_new", Context.MODE_PRIVATE).edit();
        editor.putBoolean("app_rated", true);
        // Committed before leaving for the store, so the flag is kept even if the process stops
        // afterwards.
        editor.commit();
        // The page address is built from the package name, so it matches the installed app's id.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://market.android.com/details?id=" + activity.getPackageName())));
    }
}
