/*
 * Queued runnable that detaches a flying enemy from the scene when it is reset.
 */
package com.pelvadex.coptergame.pro22;

final class FlyingEnemyDetachTask implements Runnable {
	final FlyingEnemySprite sprite;

	FlyingEnemyDetachTask(FlyingEnemySprite aSprite) {

		sprite = aSprite;
	}

	public final void run() {
		sprite.detachSelf();
	}
}
