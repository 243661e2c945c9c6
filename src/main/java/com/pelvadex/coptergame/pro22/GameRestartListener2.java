/*
 * Restarts a round after the restart button's animation ends. It resets the game scene, restarts
 * the copter's looping animation, zeroes the score and refreshes its text, then queues removal of
 * the game-over text and shows the tutorial scene on the update thread.
 */
package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;

final class GameRestartListener2 implements AnimatedSprite.IAnimationListener {

    final GameRestartSprite sprite;

    GameRestartListener2(final GameRestartSprite sprite) {
        this.sprite = sprite;
    }

    @Override public final void onAnimationEnd(final AnimatedSprite pAnimatedSprite) {
        sprite.setCurrentTileIndex(0);
        sprite.activity.gameScene.reset();
        sprite.activity.copterSprite.setCurrentTileIndex(0);
        // Loops tiles 0 through 3 at 40 ms each.
        sprite.activity.copterSprite.animate(new long[]{40, 40, 40, 40}, 0, 3, true);
        sprite.activity.score = 0;
        // The score is zeroed first so the refreshed text shows 0.
        sprite.activity.updateScoreText();
        // Scene-graph changes are queued onto the engine's update thread rather than made from
        // this callback.
        sprite.activity.runOnUpdateThread(new GameRestartRunnable(this));
    }
}
