package com.pelvadex.coptergame.pro22;

/**
 * Queued by GroundSprite once it has left the screen, and run on the update thread.
 */
final class GroundDetachTask implements Runnable {
	final GroundSprite sprite;

	GroundDetachTask(GroundSprite aSprite) {

		sprite = aSprite;
	}

	public final void run() {
		sprite.detachSelf();
	}
}
