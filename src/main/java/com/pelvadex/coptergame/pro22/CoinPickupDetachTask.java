/*
 * Queued runnable that removes a coin from the scene after the copter collects it.
 */
package com.pelvadex.coptergame.pro22;

final class CoinPickupDetachTask implements Runnable {
	final CoinPickupSprite sprite;

	CoinPickupDetachTask(CoinPickupSprite aSprite) {

		sprite = aSprite;
	}

	public final void run() {
		sprite.detachSelf();
	}
}
