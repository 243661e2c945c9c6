package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

	/**
	 * Timer callback for bonus coins. While a child scene is up, the timer keeps cycling but no
	 * coins appear.
	 */
	final class BonusPointsSpawnCallback implements ITimerCallback
	{
		final CopterGameActivity activity;
		
		BonusPointsSpawnCallback(CopterGameActivity a)
		{
			activity = a;
		}
		
		/**
		 * Resets bonusPointsSpawnTimer so it fires again; spawnBonusPoints runs only while no child
		 * scene is shown.
		 */
		public final void onTimePassed(final TimerHandler pTimerHandler)
		{
			// The reset comes first, so the timer keeps running even when spawning is skipped.
			activity.bonusPointsSpawnTimer.reset();
			
			if( !activity.gameScene.hasChildScene())
			{
				activity.spawnBonusPoints();
			}
		}
	}
