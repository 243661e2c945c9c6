package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Background tile that only detaches once it is off screen; it has no collision check.
 */
final class ScrollingBackgroundSprite extends Sprite {
	final CopterGameActivity activity;

	ScrollingBackgroundSprite(CopterGameActivity aGameActivity,
			TextureRegion pTextureRegion) {

		super(0f, 0f, pTextureRegion);

		activity = aGameActivity;
	}

	@Override
	protected final void onManagedUpdate(float pSecondsElapsed) {

		if (getX() <= -this.getWidth()) {
			activity.runOnUpdateThread(new ScrollingBackgroundDetachTask(this));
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
