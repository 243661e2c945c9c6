/*
 * Queued runnable that detaches a low obstacle after the obstacle has been reset.
 */
package com.pelvadex.coptergame.pro22;

final class LowObstacleResetDetachTask implements Runnable {
	final LowObstacleSprite sprite;

	LowObstacleResetDetachTask(LowObstacleSprite aSprite) {

		sprite = aSprite;
	}

	public final void run() {
		sprite.detachSelf();
	}
}
