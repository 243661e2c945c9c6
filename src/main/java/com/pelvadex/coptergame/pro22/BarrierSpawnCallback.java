package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

final class BarrierSpawnCallback implements ITimerCallback
{
	final CopterGameActivity activity;
	
	BarrierSpawnCallback(CopterGameActivity a)
	{
		activity = a;
	}
	
	/**
	 * Resets flyerSpawnTimer so it fires again; createRockets runs only while no child scene is
	 * shown.
	 */
	public final void onTimePassed(final TimerHandler pTimerHandler)
	{
		activity.flyerSpawnTimer.reset();
			
		if( !activity.gameScene.hasChildScene())
		{
			activity.createRockets();
		}
	}
}
