/*
 * Opens or closes the pause overlay when the pause button's press animation ends. It compares the
 * game scene's current child scene with the activity's pauseScene to decide which way to toggle,
 * so the overlay itself holds the paused state.
 */
package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;

final class ChildSceneToggleListener implements AnimatedSprite.IAnimationListener {
    final GameChildSceneSprite sprite;

    ChildSceneToggleListener(final GameChildSceneSprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public final void onAnimationEnd(final AnimatedSprite pAnimatedSprite) {
        this.sprite.setCurrentTileIndex(0);
        // Only the pause scene counts as open; any other child scene is replaced by the pause
        // scene in the else branch.
        if (this.sprite.activity.gameScene.getChildScene() == this.sprite.activity.pauseScene) {
            this.sprite.activity.gameScene.clearChildScene();

        } else {
            // Slides the overlay down from y -100 to y 0 over 0.5 seconds. A new modifier is
            // registered each time it opens.
            this.sprite.activity.pauseScene.registerEntityModifier(new MoveModifier(0.5f, 0, 0, -100, 0));
            // In AndEngine the flags mean the game stays drawn underneath, stops updating and no
            // longer receives touches.
            this.sprite.activity.gameScene.setChildScene(this.sprite.activity.pauseScene, false, true, true);
        }

    }
}
