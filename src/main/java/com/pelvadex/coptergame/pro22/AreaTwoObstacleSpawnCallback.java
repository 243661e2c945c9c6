package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

/**
 * Timer callback for area two obstacles. While a child scene is up, the timer keeps cycling but
 * nothing spawns.
 */
final class AreaTwoObstacleSpawnCallback implements ITimerCallback
{
	final CopterGameActivity activity;
	
	AreaTwoObstacleSpawnCallback(CopterGameActivity a)
	{
		activity = a;
	}
	
	/**
	 * Resets obstacleSpawnTimer so it fires again; createAreaTwoFlyers runs only while no child scene is
	 * shown.
	 */
	public final void onTimePassed(final TimerHandler pTimerHandler)
	{
		// The reset comes first, so the timer keeps running even when spawning is skipped.
		activity.obstacleSpawnTimer.reset();
		
		if( !activity.gameScene.hasChildScene())
		{
			activity.createAreaTwoFlyers();
		}
	}
}
