/*
 * Queued runnable that removes a low obstacle once it has scrolled fully off screen.
 */
package com.pelvadex.coptergame.pro22;

final class LowObstacleDetachTask implements Runnable {
	final LowObstacleSprite sprite;

	LowObstacleDetachTask(LowObstacleSprite aSprite) {

		sprite = aSprite;
	}

	public final void run() {
		sprite.detachSelf();
	}
}
