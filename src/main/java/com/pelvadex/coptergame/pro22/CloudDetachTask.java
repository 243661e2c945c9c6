package com.pelvadex.coptergame.pro22;

/**
 * Queued by CloudSprite once it has left the screen, and run on the update thread.
 */
final class CloudDetachTask implements Runnable {
	final CloudSprite sprite;

	CloudDetachTask(CloudSprite aSprite) {

		sprite = aSprite;
	}

	/**
	 * Deferred, so the scene's child list does not change mid-update.
	 */
	public final void run() {
		sprite.detachSelf();
	}
}
