/*
 * Queued runnable that detaches a second-type obstacle after the obstacle has been reset.
 */
package com.pelvadex.coptergame.pro22;

final class SecondObstacleResetDetachTask implements Runnable {
	final SecondObstacleSprite sprite;

	SecondObstacleResetDetachTask(SecondObstacleSprite aSprite) {

		sprite = aSprite;
	}

	public final void run() {
		sprite.detachSelf();
	}
}
