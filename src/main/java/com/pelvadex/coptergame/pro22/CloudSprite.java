package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Cloud that only detaches once it is off screen; it has no collision check.
 */
final class CloudSprite extends Sprite {
	final CopterGameActivity activity;

	CloudSprite(CopterGameActivity aGameActivity,
			TextureRegion pTextureRegion) {

		// Starts at (0, 0), so any other position has to be set after construction.
		super(0f, 0f, pTextureRegion);

		activity = aGameActivity;
	}

	@Override
	protected final void onManagedUpdate(float pSecondsElapsed) {

		// This uses the unscaled width, unlike BulletGlowSprite, so a 150-wide cloud leaves once x
		// reaches -150, whatever its scale.
		if (getX() <= -this.getWidth()) {
			activity.runOnUpdateThread(new CloudDetachTask(this));
		}

		super.onManagedUpdate(pSecondsElapsed);
	}

	/**
	 * Empty override: the base reset is never called, so position and modifiers stay as they are.
	 */
	@Override
	public final void reset() {

	}

}
