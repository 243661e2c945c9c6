/*
 * Area-two button on the area chooser, fixed at (185, 150), that reacts to touches only while the
 * activity's scene2Sprite is visible.
 */
package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

final class AreaTwoSprite extends AnimatedSprite {
	final AreaChooserActivity activity;

	AreaTwoSprite(AreaChooserActivity aGameActivity,
			TiledTextureRegion pTiledTextureRegion) {
		super(185f, 150f, pTiledTextureRegion);
		activity = aGameActivity;
	}

	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// While scene2Sprite is hidden the touch is not consumed, so the event can go on to other
		// touch areas.
		if (!activity.scene2Sprite.isVisible()) {
			return false;
		}
		if (pSceneTouchEvent.isActionUp()) {
			// A release starts a 100 ms-per-frame animation whose end is handled by
			// AreaTwoChooserListener.
			this.animate(100, 3, new AreaTwoChooserListener(this));
		}
		return true;
	}
}
