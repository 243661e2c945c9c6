/*
 * Queued runnable that removes a third-type obstacle once it is off screen.
 */
package com.pelvadex.coptergame.pro22;

final class ThirdObstacleDetachTask implements Runnable {
	final ThirdObstacleSprite sprite;

	ThirdObstacleDetachTask(ThirdObstacleSprite aSprite) {

		sprite = aSprite;
	}

	public final void run() {
		sprite.detachSelf();
	}
}
