package com.pelvadex.coptergame.pro22;

final class RestartSceneRunnable implements Runnable
{
	final GameRestartListener listener;
	
	RestartSceneRunnable(GameRestartListener t)
	{
		listener = t;
	}
	
	/**
	 * Runs on the update thread so the scene graph is not changed while it is being drawn; removes
	 * the game-over text and shows the tutorial scene.
	 */
	public final void run()
	{
		listener.sprite.activity.gameScene.detachChild(listener.sprite.activity.gameOverText);
		listener.sprite.activity.gameScene.setChildScene(listener.sprite.activity.tutorialScene, false, true, true);
	} 
}
