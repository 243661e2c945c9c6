/*
 * Closes the main menu activity when a button on the exit dialog is clicked.
 */
package com.pelvadex.coptergame.pro22;

import android.content.DialogInterface;

final class ExitDialogListener implements DialogInterface.OnClickListener {
    final MainMenuActivity activity;

    ExitDialogListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    /**
     * pWhich is ignored, so any button this listener is attached to finishes the activity.
     */
    @Override public final void onClick(final DialogInterface pDialog, final int pWhich) {


                   activity.finish();

    }
}
