/*
 * Ground obstacle starting at (1000, 520) that calls onGameOver on contact with the copter and
 * removes itself through the update thread once off screen or when reset.
 */
package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class LowObstacleSprite extends Sprite {
	final CopterGameActivity activity;

	LowObstacleSprite(CopterGameActivity aGameActivity,
			TextureRegion pTextureRegion) {

		super(1000f, 520f, pTextureRegion);

		activity = aGameActivity;
	}

	@Override
	protected final void onManagedUpdate(float pSecondsElapsed) {
		if (collidesWith(activity.copterSprite)) {
			activity.onGameOver();
		}

		// Uses the scaled width, so a 64-pixel sprite at scale 2 is removed at x ≤ -128.
		if (getX() <= -this.getWidthScaled()) {
			activity.runOnUpdateThread(new LowObstacleDetachTask(this));
		}

		super.onManagedUpdate(pSecondsElapsed);
	}

	@Override
	public final void reset() {
		super.reset();
		activity.runOnUpdateThread(new LowObstacleResetDetachTask(this));

	}

}
