package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

final class ScrollingGroundSprite extends Sprite
{
	final CopterGameActivity activity; 
	ScrollingGroundSprite(CopterGameActivity a, float pY, TextureRegion tr)
	{
		super(0.0f, pY, tr);
		activity = a;
	}
	
	/**
	 * reset also restarts scrolling: in 2.2857144 seconds it moves x from 0 to -1000, one view
	 * width, at a constant y.
	 */
	public final void reset()
	{
		super.reset();
		
		this.clearEntityModifiers();
		// y is 600 minus the foreground height, so the strip sits on the bottom edge.
		this.registerEntityModifier(new MoveModifier(2.2857144f, 0, -1000.0f, 600 - activity.foregroundRegion.getHeight(), 600 - activity.foregroundRegion.getHeight()));
	}
}
