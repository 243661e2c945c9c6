package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

/**
 * Timer callback for rockets. While a child scene is up, the timer keeps cycling but no rockets
 * spawn.
 */
final class RocketSpawnCallback implements ITimerCallback
{
	final CopterGameActivity activity;
	
	RocketSpawnCallback(CopterGameActivity a)
	{
		activity = a;
	}
	
	/**
	 * Resets rocketSpawnTimer so it fires again; createRockets runs only while no child scene is
	 * shown.
	 */
	public final void onTimePassed(final TimerHandler pTimerHandler)
	{
		// The reset comes first, so the timer keeps running even when spawning is skipped.
		activity.rocketSpawnTimer.reset();
		
		if( !activity.gameScene.hasChildScene())
		{
			activity.createRockets();
		}
	}
}
