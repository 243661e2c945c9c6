/*
 * Launches the game activity with copter type 2 once the background animation started by
 * CopterSprite2 has finished, passing along the chooser's areaType.
 */
package com.pelvadex.coptergame.pro22;

import android.content.Intent;

import org.anddev.andengine.entity.sprite.AnimatedSprite;

final class CopterGameLaunchListener2 implements AnimatedSprite.IAnimationListener {
    final CopterSprite2 sprite;

    CopterGameLaunchListener2(CopterSprite2 sprite) {
        this.sprite = sprite;
    }

    @Override
    public final void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
        // Resets the background, because that is the sprite that was animated for the press.
        sprite.activity.backgroundSprite.setCurrentTileIndex(0);
        Intent copterGameIntent = new Intent(sprite.activity, CopterGameActivity.class);

        // The key here is AREAA_TYPE, unlike the AREA_TYPE key the area chooser uses.
        copterGameIntent.putExtra("AREAA_TYPE", sprite.activity.areaType);
        copterGameIntent.putExtra("COPTER_TYPE", 2);
        sprite.activity.startActivity(copterGameIntent);

    }
}
