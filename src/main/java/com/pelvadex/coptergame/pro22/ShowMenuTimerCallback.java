package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

	final class ShowMenuTimerCallback implements ITimerCallback
	{
		final CopterGameActivity activity;
		
		ShowMenuTimerCallback(CopterGameActivity a)
		{
			activity = a;
		}
		
		/**
		 * Resets rocketSpawnTimer so it fires again; spawnBonusPoints runs only while no child
		 * scene is shown.
		 */
		public final void onTimePassed(final TimerHandler pTimerHandler)
		{
			activity.rocketSpawnTimer.reset();
			
			if( !activity.gameScene.hasChildScene())
			{
				activity.spawnBonusPoints();
			}
		}
	}
