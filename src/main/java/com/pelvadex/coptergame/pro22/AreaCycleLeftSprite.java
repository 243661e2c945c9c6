package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Left arrow on the area chooser, fixed at x 45, y 270. It starts a press animation on release,
 * and its listener changes the area when that animation ends.
 */
final class AreaCycleLeftSprite extends AnimatedSprite {

    final AreaChooserActivity activity;

    AreaCycleLeftSprite(AreaChooserActivity activity, TiledTextureRegion pTiledTextureRegion) {
        super(45, 270, pTiledTextureRegion);
        this.activity = activity;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        // Acting on release alone means a single tap causes a single step.
        if (pSceneTouchEvent.isActionUp()) {

            this.animate(50, 1, new AreaCycleLeftListener(this));
        }

        // Every event on the arrow is consumed, including down and move.
        return true;
    }
}
