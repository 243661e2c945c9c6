package com.pelvadex.coptergame.pro22;

/**
 * Queued by BulletGlowSprite.reset so that a reset sprite also leaves the scene.
 */
final class BulletGlowResetDetachTask implements Runnable {
	final BulletGlowSprite sprite;

	BulletGlowResetDetachTask(BulletGlowSprite aSprite) {

		sprite = aSprite;
	}

	/**
	 * Runs on a later update pass, so the reset sprite leaves the scene after that pass.
	 */
	public final void run() {
		sprite.detachSelf();
	}
}
