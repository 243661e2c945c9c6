/*
 * Handles the cancel button of the rating dialog by calling GameSettings.incrementGameCount for
 * the main menu activity.
 */
package com.pelvadex.coptergame.pro22;

import android.content.DialogInterface;

final class RateDialogCancelListener implements DialogInterface.OnClickListener {
    final MainMenuActivity activity;

    RateDialogCancelListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    /**
     * The dialog and pWhich are ignored; the only effect is the call below.
     */
    @Override public final void onClick(final DialogInterface pDialog, final int pWhich) {
              GameSettings.incrementGameCount(activity);

    }
}
