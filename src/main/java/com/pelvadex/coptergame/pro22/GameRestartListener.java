package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.AnimatedSprite.IAnimationListener;

final class GameRestartListener implements IAnimationListener
{
	final ActionButtonSprite sprite;
	GameRestartListener(ActionButtonSprite s)
	{
		sprite = s;
		
	}
	
	/**
	 * Resets the button tile, the scene, the copter animation and the score before the child scene
	 * change, which runs on the update thread.
	 */
	public final void onAnimationEnd(AnimatedSprite pAnimatedSprite)
	{
		sprite.setCurrentTileIndex(0);
		
		sprite.activity.gameScene.reset();
		sprite.activity.copterSprite.setCurrentTileIndex(0);
		// Four frames of 40 ms, tiles 0 to 3, looping.
		sprite.activity.copterSprite.animate(new long[]{40, 40, 40, 40},
			 		 						 0, 3, 
			 		 						 true
			 		 						);
		sprite.activity.score = 0;
		sprite.activity.updateScoreText();
		sprite.activity.runOnUpdateThread(new RestartSceneRunnable(this));
	}
}
