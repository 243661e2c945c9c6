/*
 * Main menu button that plays its press animation on a finger release and lets
 * AreaChooserButtonListener open the area chooser when that animation ends.
 */
package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

final class AreaChooserButtonSprite extends AnimatedSprite {

	final MainMenuActivity activity;

	AreaChooserButtonSprite(MainMenuActivity aGameActivity, float inputX,
			float inputY, TiledTextureRegion pTiledTextureRegion) {
		super(inputX, inputY, pTiledTextureRegion);
		activity = aGameActivity;
	}

	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Only the release starts the animation; down and move events are still consumed by
		// returning true, so they stop here.
		if (pSceneTouchEvent.isActionUp()) {
			// Frames last 100 ms with a loop count of 3; navigation waits for the listener instead
			// of happening on touch.
			this.animate(100, 3, new AreaChooserButtonListener(this));
		}
		return true;
	}
}
