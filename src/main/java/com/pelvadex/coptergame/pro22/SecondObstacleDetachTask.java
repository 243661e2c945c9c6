/*
 * Queued runnable that removes a second-type obstacle once it is off screen.
 */
package com.pelvadex.coptergame.pro22;

final class SecondObstacleDetachTask implements Runnable {
	final SecondObstacleSprite sprite;

	SecondObstacleDetachTask(SecondObstacleSprite aSprite) {

		sprite = aSprite;
	}

	public final void run() {
		sprite.detachSelf();
	}
}
