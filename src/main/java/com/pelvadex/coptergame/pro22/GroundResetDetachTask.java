package com.pelvadex.coptergame.pro22;

/**
 * Queued by GroundSprite.reset so that a reset sprite also leaves the scene.
 */
final class GroundResetDetachTask implements Runnable {
	final GroundSprite sprite;

	GroundResetDetachTask(GroundSprite aSprite) {

		sprite = aSprite;
	}

	public final void run() {
		sprite.detachSelf();
	}
}
