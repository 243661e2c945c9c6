/*
 * Main menu handler that shows dialog 122 for message 888 and passes every message on to Handler's
 * own handling.
 */
package com.pelvadex.coptergame.pro22;

import android.os.Handler;
import android.os.Message;

final class MenuMessageHandler extends Handler {
	final MainMenuActivity activity;

	MenuMessageHandler(MainMenuActivity aGameActivity) {
		activity = aGameActivity;
	}

	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 888:
			activity.showDialog(122);
			break;
		default:
		}
		super.handleMessage(msg);
	}
}
