package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Restart button shown after a game ends. A release records a game through GameSettings and starts
 * the button's animation, and GameRestartListener2 resets the round when that animation ends.
 */
final class GameRestartSprite extends AnimatedSprite {
    final CopterGameActivity activity;

    GameRestartSprite(CopterGameActivity activity, final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
        super(pX, pY, pTiledTextureRegion);
        this.activity = activity;
    }

    @Override public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

        if(pSceneTouchEvent.isActionUp()){

            // This is called once per release, before the animation, so a second tap during the
            // animation counts again.
            GameSettings.incrementGameCount(activity);

            // Frames last 100 ms and the loop count is 3, so the restart waits until the animation
            // finishes.
            this.animate(100, 3, new GameRestartListener2(this));

        }

        // All touches are consumed, including those that don't start a restart.
        return true;
    }
}
