package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.AnimatedSprite.IAnimationListener;

final class ExitAnimationListener implements IAnimationListener
{
	final ExitButtonSprite sprite;
	ExitAnimationListener(ExitButtonSprite s)
	{
		sprite = s;		
	}
	/**
	 * Restores tile 0 before finishing the activity.
	 */
	public final void onAnimationEnd(AnimatedSprite pAnimatedSprite)
	{
		sprite.setCurrentTileIndex(0);
		sprite.activity.finish();
	}
}
