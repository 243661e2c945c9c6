/*
 * Obstacle starting at (1000, 540) that calls onGameOver on contact with the copter and detaches
 * itself through the update thread once off screen or when reset.
 */
package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class ObstacleSprite extends Sprite {
	final CopterGameActivity activity;

	ObstacleSprite(CopterGameActivity aGameActivity, TextureRegion pTextureRegion) {

		super(1000f, 540f, pTextureRegion);

		activity = aGameActivity;
	}

	@Override
	protected final void onManagedUpdate(float pSecondsElapsed) {
		if (collidesWith(activity.copterSprite)) {
			activity.onGameOver();
		}

		// Unscaled width: with width 80 the obstacle is removed once x reaches -80, whatever its
		// scale.
		if (getX() <= -this.getWidth()) {
			activity.runOnUpdateThread(new ObstacleDetachTask(this));
		}

		super.onManagedUpdate(pSecondsElapsed);
	}

	@Override
	public final void reset() {
		super.reset();
		activity.runOnUpdateThread(new ObstacleResetDetachTask(this));

	}

}
