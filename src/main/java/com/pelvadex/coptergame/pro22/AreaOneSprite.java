package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Area button at a fixed position of (185, 150); it reacts only while scene1Sprite is visible.
 */
final class AreaOneSprite extends AnimatedSprite
{
	final AreaChooserActivity activity;
	AreaOneSprite(AreaChooserActivity a, TiledTextureRegion t)
	{
		// Same spot as AreaTwoSprite, so the panels overlap and only visibility decides which one
		// reacts.
		super(185.0f, 150.0f, t);
		activity = a;
	}
	
	public final boolean onAreaTouched(TouchEvent sceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY)
	{
		// Returning false while hidden lets the touch pass on to other touch areas.
		if( !activity.scene1Sprite.isVisible())
		{
			return false;
		}
		if(sceneTouchEvent.isActionUp())
		{
			// Plays tiles 0 to 1 at 100 ms each, three times, and the listener acts when the
			// animation ends.
			this.animate(100, 3, new AreaOneChooserListener(this));
		}
		// While shown, down and move events also return true, so they stop here too.
		return true;
	}
	
	
}
