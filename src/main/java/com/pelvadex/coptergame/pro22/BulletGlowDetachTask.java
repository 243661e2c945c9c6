package com.pelvadex.coptergame.pro22;

/**
 * Queued by BulletGlowSprite once it has left the screen, and run on the update thread.
 */
final class BulletGlowDetachTask implements Runnable {
	final BulletGlowSprite sprite;

	BulletGlowDetachTask(BulletGlowSprite aSprite) {

		sprite = aSprite;
	}

	/**
	 * Deferred to the update thread, so the scene's child list does not change during its own
	 * update pass.
	 */
	public final void run() {
		sprite.detachSelf();
	}
}
