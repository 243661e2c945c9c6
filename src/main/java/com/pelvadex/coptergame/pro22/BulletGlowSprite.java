package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Glow placed at x = 0 and the given y, under a bullet; it detaches after scrolling off screen.
 */
final class BulletGlowSprite extends Sprite {
	final CopterGameActivity activity;

	BulletGlowSprite(CopterGameActivity aGameActivity, float inputY,
			TextureRegion pTextureRegion) {

		super(0f, inputY, pTextureRegion);

		activity = aGameActivity;
	}

	@Override
	protected final void onManagedUpdate(float pSecondsElapsed) {
		// Off-screen test against the scaled width, for example a width of 200 at scale 2 means
		// removal at x ≤ -400.
		if (getX() <= -this.getWidthScaled()) {
			// The removal is only queued here, so the sprite stays attached until the task runs.
			activity.runOnUpdateThread(new BulletGlowDetachTask(this));
		}

		// The base update still runs on the frame the removal is queued, so the sprite keeps
		// updating until it is detached.
		super.onManagedUpdate(pSecondsElapsed);
	}

	@Override
	public final void reset() {
		super.reset();
		// Every reset also detaches the sprite, so a reset glow does not stay in the scene.
		activity.runOnUpdateThread(new BulletGlowResetDetachTask(this));
	}

}
