/*
 * Queued runnable that detaches a third-type obstacle after the obstacle has been reset.
 */
package com.pelvadex.coptergame.pro22;

final class ThirdObstacleResetDetachTask implements Runnable {
	final ThirdObstacleSprite sprite;

	ThirdObstacleResetDetachTask(ThirdObstacleSprite aSprite) {

		sprite = aSprite;
	}

	public final void run() {
		sprite.detachSelf();
	}
}
