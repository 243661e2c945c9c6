package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.AnimatedSprite.IAnimationListener;

/**
 * Runs once the button's two-loop animation ends, so one press gives one share.
 */
final class ShareAnimationListener implements IAnimationListener
{
	final ShareButtonSprite sprite;
	
	ShareAnimationListener(ShareButtonSprite s)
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
