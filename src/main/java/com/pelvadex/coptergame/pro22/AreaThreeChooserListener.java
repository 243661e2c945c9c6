/*
 * Opens the copter chooser for area 3 after the area 3 sprite finishes its press animation,
 * handing the area number over as the AREA_TYPE extra.
 */
package com.pelvadex.coptergame.pro22;

import android.content.Intent;

import org.anddev.andengine.entity.sprite.AnimatedSprite;

final class AreaThreeChooserListener implements AnimatedSprite.IAnimationListener {
    final AreaThreeSprite sprite;

    AreaThreeChooserListener(AreaThreeSprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public final void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
        // Returns the sprite to its first tile so it looks unpressed if the user comes back.
        sprite.setCurrentTileIndex(0);

        Intent copterChooserIntent = new Intent(sprite.activity, CopterChooserActivity.class);
        // The copter chooser reads this value as its areaType.
        copterChooserIntent.putExtra("AREA_TYPE", 3);
        sprite.activity.startActivity(copterChooserIntent);
    }
}
