/*
 * Pause button on the game screen. A release plays a short animation on the button itself, and
 * ChildSceneToggleListener then opens or closes the pause overlay, so repeated taps alternate
 * between the two states.
 */
package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Pause toggle; it reacts only to release.
 */
final class GameChildSceneSprite extends AnimatedSprite {
    final CopterGameActivity activity;

    GameChildSceneSprite(CopterGameActivity activity, float pX, float pY, TiledTextureRegion pTiledTextureRegion) {
        super(pX, pY, pTiledTextureRegion);
        this.activity = activity;
    }

    @Override public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

        if (pSceneTouchEvent.isActionUp()) {
            // Frames last 50 ms. The pause state changes only when the animation ends, not at the
            // moment of the tap.
            this.animate(50, 1, new ChildSceneToggleListener(this));
        }

        // Consumes every touch on the button, so the game underneath does not receive it.
        return true;
    }


}
