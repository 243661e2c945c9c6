/*
 * Selects copter type 2 on the copter chooser. It responds only while copter2Sprite is the visible
 * copter, and the press feedback is played on the activity's background rather than on this
 * sprite.
 */
package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

final class CopterSprite2 extends AnimatedSprite {
    final CopterChooserActivity activity;

    CopterSprite2(CopterChooserActivity activity, float pX, float pY, TiledTextureRegion pTiledTextureRegion) {
        super(pX, pY, pTiledTextureRegion);
        this.activity = activity;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        // When this copter is hidden, false leaves the touch unclaimed so a visible copter can
        // take it.
        if (!activity.copter2Sprite.isVisible()) {
            return false;
        }
        if (pSceneTouchEvent.isActionUp()) {
            // Frames last 50 ms, and CopterGameLaunchListener2 starts the game after the
            // background animation ends.
            activity.backgroundSprite.animate(50, 2, new CopterGameLaunchListener2(this));
        }
        return true;


    }
}
