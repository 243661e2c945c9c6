package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Selects copter type 1; active only while copter1Sprite is shown.
 */
final class CopterSprite1 extends AnimatedSprite {
    final CopterChooserActivity activity;

    CopterSprite1(CopterChooserActivity activity, final float pX, final float pY, TiledTextureRegion pTiledTextureRegion) {
        super(pX, pY, pTiledTextureRegion);
        this.activity = activity;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        // When this copter is hidden, false lets the touch fall through.
        if (!activity.copter1Sprite.isVisible()) {
            return false;
        }
        if (pSceneTouchEvent.isActionUp()) {
            // Feedback plays on the shared background, which the listener resets afterwards.
            activity.backgroundSprite.animate(50, 2, new CopterGameLaunchListener1(this));
        }
        return true;


    }
}
