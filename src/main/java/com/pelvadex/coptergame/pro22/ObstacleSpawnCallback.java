package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

final class ObstacleSpawnCallback implements ITimerCallback
{
	final CopterGameActivity activity;
	
	ObstacleSpawnCallback(CopterGameActivity a)
	{
		activity = a;
	}
	
	/**
	 * The timer is reset on each call so it keeps firing; spawning is skipped while a child scene
	 * is shown.
	 */
	public final void onTimePassed(final TimerHandler pTimerHandler)
	{
		activity.obstacleSpawnTimer.reset();
		
		if( !activity.gameScene.hasChildScene())
		{
			activity.createAreaOneFlyers();
		}
	}
}
