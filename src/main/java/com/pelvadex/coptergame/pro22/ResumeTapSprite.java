/*
 * Game activity button whose release plays a 100 ms-per-frame animation; ResumeAnimationListener
 * then clears the child scene and restarts the engine.
 */
package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Button that resumes the game once its press animation ends; a release triggers it.
 */
final class ResumeTapSprite extends AnimatedSprite {
	final CopterGameActivity activity;

	ResumeTapSprite(CopterGameActivity aGameActivity, float inputX,
			float inputY, TiledTextureRegion pTiledTextureRegion) {
		super(inputX, inputY, pTiledTextureRegion);
		activity = aGameActivity;
	}

	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionUp()) {
			this.animate(100, 3, new ResumeAnimationListener(this));
		}
		// Returning true consumes every touch on the button, including down and move events that
		// start nothing.
		return true;
	}
}
