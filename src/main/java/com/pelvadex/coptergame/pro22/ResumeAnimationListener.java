/*
 * When the resume button's animation ends, resets it to frame 0, removes the child scene shown
 * over the game scene and starts the engine again.
 */
package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.AnimatedSprite.IAnimationListener;

final class ResumeAnimationListener implements IAnimationListener {
	final ResumeTapSprite sprite;

	ResumeAnimationListener(ResumeTapSprite aSprite) {
		sprite = aSprite;
	}

	public final void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
		sprite.setCurrentTileIndex(0);
		sprite.activity.gameScene.clearChildScene();
		sprite.activity.getEngine().start();
	}

}
