/*
 * Steps the area chooser one area forwards once the right arrow's press animation finishes. With
 * exactly one of the three scene sprites visible, it hides that one and shows the next, wrapping
 * from area 3 back to area 1, which mirrors the left arrow's ring.
 */
package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;

final class AreaCycleRightListener implements AnimatedSprite.IAnimationListener {
    final AreaCycleRightSprite sprite;

    AreaCycleRightListener(final AreaCycleRightSprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public final void onAnimationEnd(AnimatedSprite pAnimatedSprite) {

        // Restores the arrow's unpressed first tile.
        sprite.setCurrentTileIndex(0);

        // Only the first visible sprite is handled, so 1 leads to 2, 2 leads to 3 and 3 leads to
        // 1. If no scene is visible, the branches all fail and nothing is shown.
        if (sprite.activity.scene1Sprite.isVisible()) {
            sprite.activity.scene1Sprite.setVisible(false);
            sprite.activity.scene2Sprite.setVisible(true);
            sprite.activity.scene3Sprite.setVisible(false);

        } else if (sprite.activity.scene2Sprite.isVisible()) {
            sprite.activity.scene1Sprite.setVisible(false);
            sprite.activity.scene2Sprite.setVisible(false);
            sprite.activity.scene3Sprite.setVisible(true);

        } else if (sprite.activity.scene3Sprite.isVisible()) {
            sprite.activity.scene1Sprite.setVisible(true);
            sprite.activity.scene2Sprite.setVisible(false);
            sprite.activity.scene3Sprite.setVisible(false);
        }


    }
}
