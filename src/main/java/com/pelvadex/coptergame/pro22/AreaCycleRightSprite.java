package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Right arrow on the area chooser. The caller picks x while y stays 270. On release it plays a
 * press animation, and the listener advances the area when that animation ends.
 */
final class AreaCycleRightSprite extends AnimatedSprite {
    final AreaChooserActivity activity;

    AreaCycleRightSprite(AreaChooserActivity activity, final float pX, final TiledTextureRegion pTiledTextureRegion) {
        super(pX, 270, pTiledTextureRegion);
        this.activity = activity;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        // Only a release starts the animation, so holding a finger on the arrow does nothing.
        if (pSceneTouchEvent.isActionUp()) {

            this.animate(50, 1, new AreaCycleRightListener(this));
        }

        // Returns true for all events, so touches never pass to other touch areas.
        return true;
    }
}
