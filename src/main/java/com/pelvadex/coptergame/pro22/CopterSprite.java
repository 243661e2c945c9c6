package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

final class CopterSprite extends AnimatedSprite
{
	final CopterGameActivity activity;
	
	CopterSprite(CopterGameActivity a, TiledTextureRegion t)
	{
		super(166.0f, 300.0f, t);
		this.activity = a;
	}
	
	/**
	 * Tile 4 freezes the copter: only the base animation update runs, with no movement or scoring.
	 */
	protected final void onManagedUpdate(float pSecondsElapsed)
	{
		if(this.getCurrentTileIndex() == 4)
		{
			super.onManagedUpdate(pSecondsElapsed);
		}
		else
		{
			// Below 520 minus its height the copter has reached the ground line, which triggers
			// onGameOver.
			if(this.getY() > 520.0f - this.getHeight())
			{
				activity.onGameOver();
			}
			
			// Score grows by one per engine update, so it depends on frame rate.
			activity.score++;
			activity.updateScoreText();
			if(activity.touching)
			{
				this.setRotation(-4);
				// Moves 5 per update, up while touching and down otherwise, kept within 0 and 600
				// minus its height.
				if(this.getY() - 5 > 0)
				{
					this.setPosition(this.getX(), this.getY() - 5);
				}
			}
			else
			{
				this.setRotation(4);				
				if(this.getY() + 5 < 600 - this.getHeight())
				{
					this.setPosition(this.getX(), this.getY() + 5);
				}
			}
			super.onManagedUpdate(pSecondsElapsed);
		}
	}
}
