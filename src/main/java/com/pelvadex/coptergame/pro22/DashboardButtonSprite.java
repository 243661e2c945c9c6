/*
 * Main menu button at the given x and a fixed y of 300 that animates on a finger release and then
 * opens the OpenFeint dashboard through DashboardButtonListener.
 */
package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

final class DashboardButtonSprite extends AnimatedSprite {

	final MainMenuActivity activity;

	DashboardButtonSprite(MainMenuActivity aGameActivity, float inputX,
			TiledTextureRegion pTiledTextureRegion) {
		super(inputX, 300f, pTiledTextureRegion);
		activity = aGameActivity;
	}

	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Every touch is consumed, but only the release starts the 100 ms-per-frame animation.
		if (pSceneTouchEvent.isActionUp()) {
			this.animate(100, 3, new DashboardButtonListener(this));
		}
		return true;
	}
}
