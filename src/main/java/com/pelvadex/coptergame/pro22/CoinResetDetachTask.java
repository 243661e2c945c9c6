/*
 * Queued runnable that detaches a coin from its parent after the coin is reset.
 */
package com.pelvadex.coptergame.pro22;

final class CoinResetDetachTask implements Runnable {
	final CoinPickupSprite sprite;

	CoinResetDetachTask(CoinPickupSprite aSprite) {

		sprite = aSprite;
	}

	public final void run() {
		sprite.detachSelf();
	}
}
