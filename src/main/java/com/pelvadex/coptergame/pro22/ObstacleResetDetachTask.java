/*
 * Queued runnable that detaches an obstacle after the obstacle has been reset.
 */
package com.pelvadex.coptergame.pro22;

final class ObstacleResetDetachTask implements Runnable {
	final ObstacleSprite sprite;

	ObstacleResetDetachTask(ObstacleSprite aSprite) {

		sprite = aSprite;
	}

	public final void run() {
		sprite.detachSelf();
	}
}
