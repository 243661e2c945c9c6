/*
 * Collectible coin that starts at x = 1000 and the given y; each frame it either awards 100 points
 * on contact with the copter or removes itself once off screen, and every removal, including on
 * reset, is deferred to the update thread.
 */
package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

final class CoinPickupSprite extends AnimatedSprite {

	final CopterGameActivity activity;

	CoinPickupSprite(CopterGameActivity aGameActivity, float inputY,
			TiledTextureRegion pTiledTextureRegion) {
		super(1000f, inputY, pTiledTextureRegion);
		activity = aGameActivity;
	}

	@Override
	protected final void onManagedUpdate(float pSecondsElapsed) {
		// On pickup super.onManagedUpdate is skipped, so the coin neither moves nor animates in
		// the frame it is collected.
		if (this.collidesWith(activity.copterSprite)) {
			activity.score += 100;
			activity.bonusSound.setLooping(false);
			activity.bonusSound.play();
			activity.updateScoreText();
			activity.runOnUpdateThread(new CoinPickupDetachTask(this));
		} else {

			// The coin is removed once it has fully left the screen, at x ≤ minus its width.
			if (getX() <= -getWidth()) {
				activity.runOnUpdateThread(new CoinOffscreenDetachTask(this));
			}
			super.onManagedUpdate(pSecondsElapsed);
		}
	}

	@Override
	public final void reset() {
		super.reset();
		activity.runOnUpdateThread(new CoinResetDetachTask(this));

	}
}
