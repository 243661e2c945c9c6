/*
 * Per-frame check for a flying enemy: touching the copter stops and detaches it and ends the game,
 * while reaching x < 0 only removes it.
 */
package com.pelvadex.coptergame.pro22;

final class FlyingEnemyUpdateTask implements Runnable {
	final FlyingEnemySprite sprite;

	FlyingEnemyUpdateTask(FlyingEnemySprite aSprite) {

		sprite = aSprite;
	}

	public final void run() {
		if (sprite.collidesWith(sprite.activity.copterSprite)) {
			sprite.stopAnimation();
			sprite.detachSelf();
			sprite.activity.onGameOver();
		}else if (sprite.getX() < 0)
			{
				sprite.stopAnimation();
				sprite.detachSelf();
			}
	}
}
