package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

	final class ShareButtonSprite extends AnimatedSprite
	{
		final CopterGameActivity activity;
		
		ShareButtonSprite(CopterGameActivity a, float pX, float pY, TiledTextureRegion b)
		{
			super(pX, pY, b);
			activity = a; 
		}
		   
		/**
		 * Only a release starts the animation; when it ends, the listener calls shareScore.
		 */
		public final boolean onAreaTouched(TouchEvent sceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY)
		{
			if(sceneTouchEvent.isActionUp())
			{
				// 50 ms per tile over two loops, half the frame time of the other buttons.
				this.animate(50, 2, new ShareAnimationListener(this));
			}
			// Always consumed, even for down and move events.
			return true;
		}
	}
