package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

final class CoinSpawnCallback implements ITimerCallback
{
	final CopterGameActivity activity;
	
	CoinSpawnCallback(CopterGameActivity a)
	{
		activity = a;
	}
	
	/**
	 * Resets scoreTickTimer so it fires again; createBullets runs only while no child scene is shown.
	 */
	public final void onTimePassed(final TimerHandler pTimerHandler)
	{
		activity.scoreTickTimer.reset();
		
		if( !activity.gameScene.hasChildScene())
		{
			activity.createBullets();
		}
	}
}
