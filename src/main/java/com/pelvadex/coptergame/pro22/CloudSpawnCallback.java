package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

/**
 * Timer callback for clouds. While a child scene is up, the timer keeps cycling but no clouds
 * spawn.
 */
final class CloudSpawnCallback implements ITimerCallback
{
	final CopterGameActivity activity;
	
	CloudSpawnCallback(CopterGameActivity a)
	{
		activity = a;
	}
	
	/**
	 * Resets cloudSpawnTimer so it fires again; createClouds runs only while no child scene is shown.
	 */
	public final void onTimePassed(final TimerHandler pTimerHandler)
	{
		// The reset comes first, so the timer keeps running even when spawning is skipped.
		activity.cloudSpawnTimer.reset();
		
		if( !activity.gameScene.hasChildScene())
		{
			activity.createClouds();
		}
	}
}
