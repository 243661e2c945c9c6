/*
 * Runs on the engine's update thread, where it takes the game-over text off the game scene and
 * shows the tutorial scene as its child.
 */
package com.pelvadex.coptergame.pro22;

final class GameRestartRunnable implements Runnable {
    final GameRestartListener2 owner;

    GameRestartRunnable(GameRestartListener2 owner) {
        this.owner = owner;
    }

    @Override public final void run() {
        owner.sprite.activity.gameScene.detachChild(owner.sprite.activity.gameOverText);
        // The flags keep the game drawn underneath while it stops updating and receiving touches.
        owner.sprite.activity.gameScene.setChildScene(owner.sprite.activity.tutorialScene, false, true, true);
    }
}
