/*
 * Runs when the area chooser button's press animation ends: it puts the button back on its first
 * frame and opens AreaChooserActivity from the main menu.
 */
package com.pelvadex.coptergame.pro22;

import android.content.Intent;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.AnimatedSprite.IAnimationListener;

final class AreaChooserButtonListener implements IAnimationListener {
	final AreaChooserButtonSprite sprite;

	AreaChooserButtonListener(AreaChooserButtonSprite aSprite) {
		sprite = aSprite;
	}

	public final void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
		// Returning to tile 0 leaves the button on its first frame, not the last animated one,
		// when the menu is shown again.
		sprite.setCurrentTileIndex(0);
		Intent intent = new Intent(sprite.activity,
				AreaChooserActivity.class);
		sprite.activity.startActivity(intent);

	}

}
