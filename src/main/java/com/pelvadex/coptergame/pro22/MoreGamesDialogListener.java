package com.pelvadex.coptergame.pro22;

import android.content.DialogInterface;

/**
 * Quit dialog button that opens the list of more games.
 */
final class MoreGamesDialogListener implements DialogInterface.OnClickListener {
    final MainMenuActivity activity;

    MoreGamesDialogListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    /**
     * A dialog button press also dismisses the dialog, so this only has to open the list.
     */
    @Override public final void onClick(final DialogInterface pDialog, final int pWhich) {
        activity.showMoreGames();
    }
}
