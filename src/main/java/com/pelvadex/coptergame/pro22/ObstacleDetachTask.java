/*
 * Queued runnable that removes an obstacle once it is off screen.
 */
package com.pelvadex.coptergame.pro22;

final class ObstacleDetachTask implements Runnable {
	final ObstacleSprite sprite;

	ObstacleDetachTask(ObstacleSprite aSprite) {

		sprite = aSprite;
	}

	public final void run() {
		sprite.detachSelf();
	}
}
