/*
 * When the dashboard button's press animation ends, resets the button to frame 0 and opens the
 * OpenFeint dashboard.
 */
package com.pelvadex.coptergame.pro22;

import com.openfeint.api.ui.Dashboard;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.AnimatedSprite.IAnimationListener;

final class DashboardButtonListener implements IAnimationListener {
	final DashboardButtonSprite sprite;

	DashboardButtonListener(DashboardButtonSprite aSprite) {
		sprite = aSprite;
	}

	public final void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
		sprite.setCurrentTileIndex(0);
		Dashboard.open();

	}

}
