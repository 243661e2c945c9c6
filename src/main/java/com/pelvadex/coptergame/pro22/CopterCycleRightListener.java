/*
 * Moves the copter chooser forward by one copter once the right arrow's animation completes. With
 * one of three copter sprites visible, it hides it and shows the next, so 1 leads to 2, 2 leads to
 * 3 and 3 wraps back to 1.
 */
package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;

final class CopterCycleRightListener implements AnimatedSprite.IAnimationListener {
    final CopterCycleRightSprite sprite;

    CopterCycleRightListener(final CopterCycleRightSprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public final void onAnimationEnd(AnimatedSprite pAnimatedSprite) {

        // Returns the arrow to its unpressed first tile.
        sprite.setCurrentTileIndex(0);

        // Only the first visible copter in order 1, 2, 3 is handled. When none is visible, no
        // copter becomes visible either.
        if (sprite.activity.copter1Sprite.isVisible()) {
            sprite.activity.copter1Sprite.setVisible(false);
            sprite.activity.copter2Sprite.setVisible(true);
            sprite.activity.copter3Sprite.setVisible(false);

        } else if (sprite.activity.copter2Sprite.isVisible()) {
            sprite.activity.copter1Sprite.setVisible(false);
            sprite.activity.copter2Sprite.setVisible(false);
            sprite.activity.copter3Sprite.setVisible(true);

        } else if (sprite.activity.copter3Sprite.isVisible()) {
            sprite.activity.copter1Sprite.setVisible(true);
            sprite.activity.copter2Sprite.setVisible(false);
            sprite.activity.copter3Sprite.setVisible(false);
        }


    }
}
