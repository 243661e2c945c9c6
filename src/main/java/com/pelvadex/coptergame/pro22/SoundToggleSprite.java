package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

final class SoundToggleSprite extends AnimatedSprite
{
	final CopterGameActivity activity;
	SoundToggleSprite(CopterGameActivity a, float pX, float pY, TiledTextureRegion b)
	{
		super(pX, pY, b);
		activity = a; 
	}
	/**
	 * Each release flips the saved music setting, then stops or plays bgMusic and sets the tile: 1
	 * for off, 0 for on.
	 */
	public final boolean onAreaTouched(TouchEvent sceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY)
	{
		if(sceneTouchEvent.isActionUp())
		{
			GameSettings.toggleMusic(activity);
			if(!GameSettings.isMusicEnabled(activity))
			{
				// bgMusic may be null, so it is checked before each use.
				if(activity.bgMusic!=null)
				activity.bgMusic.stop();
				this.setCurrentTileIndex(1);
			}
			else
			{
				if(activity.bgMusic!=null)
					activity.bgMusic.play();
				this.setCurrentTileIndex(0);
			}
		}
		return true;
	}
}
