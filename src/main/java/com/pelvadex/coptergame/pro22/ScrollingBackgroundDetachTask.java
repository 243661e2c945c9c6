package com.pelvadex.coptergame.pro22;

/**
 * Queued by ScrollingBackgroundSprite once it has left the screen, and run on the update thread.
 */
final class ScrollingBackgroundDetachTask implements Runnable {
	final ScrollingBackgroundSprite sprite;

	ScrollingBackgroundDetachTask(ScrollingBackgroundSprite aSprite) {

		sprite = aSprite;
	}

	public final void run() {
		sprite.detachSelf();
	}
}
