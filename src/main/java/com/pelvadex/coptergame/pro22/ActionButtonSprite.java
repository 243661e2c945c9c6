package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

final class ActionButtonSprite extends AnimatedSprite
{
		final CopterGameActivity activity;
		ActionButtonSprite(CopterGameActivity a, float pX, float pY, TiledTextureRegion b)
		{
			super(pX, pY, b);
			activity = a; 
		}
		/**
		 * Only a release starts the pressed animation: two loops at 50 ms per frame, after which
		 * the listener restarts the game.
		 */
		public final boolean onAreaTouched(TouchEvent sceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY)
		{
			if(sceneTouchEvent.isActionUp())
			{
				this.animate(50, 2, new GameRestartListener(this));
			}
			return true;
		}
}
