package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Main menu touch button. A release plays a 100 ms per frame animation with loop count 3 on this
 * sprite, and the result is handled by MainMenuTouchListener when it ends.
 */
final class MainMenuTouchSprite extends AnimatedSprite {
    final MainMenuActivity activity;

    MainMenuTouchSprite(final MainMenuActivity activity, final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
        super(pX, pY, pTiledTextureRegion);
        this.activity = activity;
    }

    @Override public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

        // Acting only on release means pressing and dragging off does not trigger it.
        if(pSceneTouchEvent.isActionUp()){
            this.animate(100, 3, new MainMenuTouchListener(this));

        }

        // Always claims the touch, so overlapping touch areas never receive it.
        return true;
    }


}
