/*
 * Queued runnable that removes a coin which has scrolled off the left edge.
 */
package com.pelvadex.coptergame.pro22;

final class CoinOffscreenDetachTask implements Runnable {
	final CoinPickupSprite sprite;

	CoinOffscreenDetachTask(CoinPickupSprite aSprite) {

		sprite = aSprite;
	}

	public final void run() {
		sprite.detachSelf();
	}
}
