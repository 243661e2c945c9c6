/*
 * Opens the copter chooser for area 2 once the area 2 sprite's press animation has ended, passing
 * 2 as AREA_TYPE.
 */
package com.pelvadex.coptergame.pro22;

import android.content.Intent;

import org.anddev.andengine.entity.sprite.AnimatedSprite;

final class AreaTwoChooserListener implements AnimatedSprite.IAnimationListener {
    final AreaTwoSprite sprite;

    AreaTwoChooserListener(AreaTwoSprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public final void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
        // Resets the pressed look before leaving the screen.
        sprite.setCurrentTileIndex(0);

        Intent copterChooserIntent = new Intent(sprite.activity, CopterChooserActivity.class);
        // The copter chooser stores this as its areaType and later forwards it to the game.
        copterChooserIntent.putExtra("AREA_TYPE", 2);
        sprite.activity.startActivity(copterChooserIntent);
    }
}
