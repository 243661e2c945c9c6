/*
 * Pause menu button in the game activity that animates on a finger release and then lets
 * PauseMenuAnimationListener finish the activity.
 */
package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

final class PauseMenuButtonSprite extends AnimatedSprite {
	final CopterGameActivity activity;

	PauseMenuButtonSprite(CopterGameActivity aGameActivity, float inputX, float inputY,
			TiledTextureRegion pTiledTextureRegion) {
		super(inputX, inputY, pTiledTextureRegion);
		activity = aGameActivity;
	}

	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Every touch is consumed, but only the release starts the 100 ms-per-frame animation.
		if (pSceneTouchEvent.isActionUp()) {
			this.animate(100, 3, new PauseMenuAnimationListener(this));
		}
		return true;
	}
}
