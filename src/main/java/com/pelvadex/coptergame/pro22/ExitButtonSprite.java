package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

final class ExitButtonSprite extends AnimatedSprite
{
	final CopterGameActivity activity;
	
	ExitButtonSprite(CopterGameActivity a, float pX, float pY, TiledTextureRegion b)
	{
		super(pX, pY, b);
		activity = a; 
	}
	   
	/**
	 * Only a release starts the animation that finishes the activity when it ends.
	 */
	public final boolean onAreaTouched(TouchEvent sceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY)
	{
		if(sceneTouchEvent.isActionUp())
		{
			this.animate(50, 2, new ExitAnimationListener(this));
		}
		return true;
	}
}
