package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Selects copter type 3; active only while copter3Sprite is shown.
 */
final class CopterSprite3 extends AnimatedSprite {
    final CopterChooserActivity activity;

    CopterSprite3(CopterChooserActivity activity, float pX, float pY, TiledTextureRegion pTiledTextureRegion) {
        super(pX, pY, pTiledTextureRegion);
        this.activity = activity;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        // When this copter is hidden, false lets the touch fall through to the one that is shown.
        if (!activity.copter3Sprite.isVisible()) {
            return false;
        }
        if (pSceneTouchEvent.isActionUp()) {

            // The press feedback plays on the shared background sprite, not on this sprite.
            activity.backgroundSprite.animate(50, 2, new CopterGameLaunchListener3(this));
        }

        return true;


    }
}
