/*
 * Obstacle starting at (1000, 540) that calls onGameOver on contact with the copter and detaches
 * itself through the update thread once off screen or when reset.
 */
package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class ThirdObstacleSprite extends Sprite {
	final CopterGameActivity activity;

	ThirdObstacleSprite(CopterGameActivity aGameActivity,
			TextureRegion pTextureRegion) {

		super(1000f, 540f, pTextureRegion);

		activity = aGameActivity;
	}

	@Override
	protected final void onManagedUpdate(float pSecondsElapsed) {
		if (collidesWith(activity.copterSprite)) {
			activity.onGameOver();
		}

		// Unscaled width: a 120-pixel-wide sprite is removed once x reaches -120, even if it is
		// drawn scaled.
		if (getX() <= -this.getWidth()) {
			activity.runOnUpdateThread(new ThirdObstacleDetachTask(this));
		}

		super.onManagedUpdate(pSecondsElapsed);
	}

	@Override
	public final void reset() {
		super.reset();
		activity.runOnUpdateThread(new ThirdObstacleResetDetachTask(this));

	}

}
