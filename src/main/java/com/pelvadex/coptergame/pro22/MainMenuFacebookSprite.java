package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Social button on the main menu, pinned to y 0 with x given by the caller. A release plays its
 * press animation, and FacebookLinkListener then opens a page or shares the app.
 */
final class MainMenuFacebookSprite extends AnimatedSprite {
    final MainMenuActivity activity;

    MainMenuFacebookSprite(final MainMenuActivity activity, final float pX, final TiledTextureRegion pTiledTextureRegion) {
        super(pX, 0, pTiledTextureRegion);
        this.activity = activity;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

        // Only a release starts the animation, so down and move events just get consumed.
        if (pSceneTouchEvent.isActionUp()) {
            // Frames last 50 ms, and the action runs only after the animation ends.
            this.animate(50, 2, new FacebookLinkListener(this));

        }

        return true;
    }
}
