package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.Scene.IOnSceneTouchListener;
import org.anddev.andengine.input.touch.TouchEvent;

final class CopterTouchListener implements IOnSceneTouchListener
{
	final CopterGameActivity activity;
	CopterTouchListener(CopterGameActivity a)
	{
		activity = a;
	}
	
	/**
	 * Each sound plays only when the touching state actually changes, so repeated downs or ups do
	 * not restart it.
	 */
	public final boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent)
	{			
			if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
			{
				if( !activity.touching)
				{
					activity.downSound.stop();
					activity.crashSound.stop();
					activity.upSound.play();
				}
				activity.touching = true;
			}
			else if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
			{
				if(activity.touching)
				{
					activity.upSound.stop();
					activity.crashSound.stop();
					activity.downSound.play();
				}
				activity.touching = false;
			}
			activity.gameScene.reset();
			activity.score = 0;
			activity.updateScoreText();
			// Puts the explosion at the copter's bottom-right offset: copter size minus explosion
			// size.
			activity.explosionSprite.setPosition(activity.copterSprite.getWidth() - activity.explosionSprite.getWidth(), 
					activity.copterSprite.getHeight() - activity.explosionSprite.getHeight());
		return true;
	}
}
