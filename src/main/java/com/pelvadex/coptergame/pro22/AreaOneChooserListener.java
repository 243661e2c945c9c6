/*
 * After the area-one button's animation ends, resets it to frame 0 and opens
 * CopterChooserActivity, passing AREA_TYPE = 1 as an intent extra.
 */
package com.pelvadex.coptergame.pro22;

import android.content.Intent;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.AnimatedSprite.IAnimationListener;

final class AreaOneChooserListener implements IAnimationListener {
	final AreaOneSprite sprite;

	AreaOneChooserListener(AreaOneSprite aSprite) {
		sprite = aSprite;
	}

	public final void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
		sprite.setCurrentTileIndex(0);
		Intent intent = new Intent(sprite.activity, CopterChooserActivity.class);
		// The extra is a plain int, not an AreaType value, so the receiving activity must read it
		// with getIntExtra.
		intent.putExtra("AREA_TYPE", 1);
		sprite.activity.startActivity(intent);
	}

}
