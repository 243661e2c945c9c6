/*
 * Ties the more-games link to the end of a MainMenuTouchSprite's press animation, so the link
 * opens only after the pressed frames have played, reaching the activity through the sprite.
 */
package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.AnimatedSprite.IAnimationListener;

/**
 * Shows frame 0 again, then opens the list of more games.
 */
final class MainMenuTouchListener implements IAnimationListener {

	final MainMenuTouchSprite sprite;

	MainMenuTouchListener(MainMenuTouchSprite aSprite) {
		sprite = aSprite;
	}

	public final void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
		sprite.setCurrentTileIndex(0);
		sprite.activity.showMoreGames();
	}
}
