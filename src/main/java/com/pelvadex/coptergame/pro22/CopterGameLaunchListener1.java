/*
 * Starts the game activity with copter type 1 after the chooser's background animation triggered
 * by CopterSprite1 ends. The chosen area comes from the chooser activity's areaType.
 */
package com.pelvadex.coptergame.pro22;

import android.content.Intent;

import org.anddev.andengine.entity.sprite.AnimatedSprite;

final class CopterGameLaunchListener1 implements AnimatedSprite.IAnimationListener {
    final CopterSprite1 sprite;

    CopterGameLaunchListener1(CopterSprite1 sprite) {
        this.sprite = sprite;
    }

    @Override
    public final void onAnimationEnd(final AnimatedSprite pAnimatedSprite) {
        
        // The animation ran on the chooser's background, not on the copter sprite, so the
        // background tile is what gets reset.
        sprite.activity.backgroundSprite.setCurrentTileIndex(0);
        final Intent copterGameIntent = new Intent(sprite.activity, CopterGameActivity.class);
        // The area is sent under the key AREAA_TYPE, so the game must read that exact key.
        copterGameIntent.putExtra("AREAA_TYPE", sprite.activity.areaType);
        copterGameIntent.putExtra("COPTER_TYPE", 1);
        sprite.activity.startActivity(copterGameIntent);

    }
}
