package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Selects area 3 on the area chooser, placed at x 185, y 150. It responds only while scene3Sprite
 * is the visible area.
 */
final class AreaThreeSprite extends AnimatedSprite {
    final AreaChooserActivity activity;

    AreaThreeSprite(AreaChooserActivity activity, TiledTextureRegion pTiledTextureRegion) {
        super(185, 150, pTiledTextureRegion);
        this.activity = activity;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        // While area 3 is hidden this returns false, so the touch is not consumed and other touch
        // areas can still receive it.
        if (!activity.scene3Sprite.isVisible()) {
            return false;
        }
        if (pSceneTouchEvent.isActionUp()) {

            // Each frame lasts 100 ms, and the listener starts the copter chooser only after the
            // animation completes.
            this.animate(100, 3, new AreaThreeChooserListener(this));
        }

        return true;
    }
}
