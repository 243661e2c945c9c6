package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.AnimatedSprite.IAnimationListener;

final class MenuAnimationListener implements IAnimationListener
{
	final MenuButtonSprite sprite;
	
	MenuAnimationListener(MenuButtonSprite s)
	{
		sprite = s;
	}
	
	/**
	 * Restores the button tile, then calls shareScore.
	 */
	public final void onAnimationEnd(final AnimatedSprite pAnimatedSprite)
	{
		sprite.setCurrentTileIndex(0);
		sprite.activity.shareScore();
	}
	
}
