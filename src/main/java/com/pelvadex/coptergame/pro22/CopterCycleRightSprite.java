package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Right arrow on the copter chooser at y 270, with x given by the caller. A release starts a press
 * animation, and the listener advances the copter when the animation finishes.
 */
final class CopterCycleRightSprite extends AnimatedSprite {
    final CopterChooserActivity activity;

    CopterCycleRightSprite(CopterChooserActivity activity, final float pX, final TiledTextureRegion pTiledTextureRegion) {
        super(pX, 270, pTiledTextureRegion);
        this.activity = activity;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        // Reacting only to release keeps one tap equal to one step.
        if (pSceneTouchEvent.isActionUp()) {

            this.animate(50, 1, new CopterCycleRightListener(this));
        }

        // Every touch event is claimed, so nothing passes through to other touch areas.
        return true;
    }
}
