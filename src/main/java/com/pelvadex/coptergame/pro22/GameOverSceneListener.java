/*
 * When the explosion animation ends, removes the explosion from the copter, opens the game-over
 * child scene and shows the game-over text.
 */
package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.AnimatedSprite.IAnimationListener;

final class GameOverSceneListener implements IAnimationListener {
	final CopterGameActivity activity;

	GameOverSceneListener(CopterGameActivity aGameActivity) {

		activity = aGameActivity;
	}

	public final void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
		activity.copterSprite.detachChild(activity.explosionSprite);
		// These flags keep the game scene drawn but block its updates and touches while the
		// game-over scene is open.
		activity.gameScene.setChildScene(activity.gameOverScene, false, true,
				true);
		// Centres the text on x = 500: a 300-pixel-wide text starts at x = 350, y = 100.
		activity.gameOverText.setPosition(500
				- (activity.gameOverText.getWidth() / 2), 100);
		activity.gameOverText.setZIndex(5);
		activity.gameScene.attachChild(activity.gameOverText);

	}

}
