package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

/**
 * Timer callback for area three obstacles. The timer keeps cycling under the tutorial, pause or
 * game-over scene, but no obstacles spawn.
 */
final class AreaThreeObstacleSpawnCallback implements ITimerCallback
{
	final CopterGameActivity activity;
	
	AreaThreeObstacleSpawnCallback(CopterGameActivity a)
	{
		activity = a;
	}
	
	/**
	 * Resets obstacleSpawnTimer so it fires again; createAreaThreeFlyers runs only while no child scene is
	 * shown.
	 */
	public final void onTimePassed(final TimerHandler pTimerHandler)
	{
		// The reset comes first, so the timer keeps running even when spawning is skipped.
		activity.obstacleSpawnTimer.reset();
		
		if( !activity.gameScene.hasChildScene())
		{
			activity.createAreaThreeFlyers();
		}
	}
}
