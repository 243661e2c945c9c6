/*
 * After the pause menu button's animation ends, resets the button to frame 0 and finishes the game
 * activity, closing the game screen.
 */
package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.AnimatedSprite.IAnimationListener;

final class PauseMenuAnimationListener implements IAnimationListener {
	final PauseMenuButtonSprite sprite;

	PauseMenuAnimationListener(PauseMenuButtonSprite aSprite) {
		sprite = aSprite;
	}

	public final void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
		sprite.setCurrentTileIndex(0);
		sprite.activity.finish();
	}

}
