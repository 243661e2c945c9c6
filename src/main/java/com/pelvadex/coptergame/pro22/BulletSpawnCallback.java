package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;

/**
 * Timer callback for bullets. While a child scene is up, the timer keeps cycling but no bullets
 * spawn.
 */
final class BulletSpawnCallback implements ITimerCallback
{
	final CopterGameActivity activity;
	
	BulletSpawnCallback(CopterGameActivity a)
	{
		activity = a;
	}
	
	/**
	 * Resets bulletSpawnTimer so it fires again; createBullets runs only while no child scene is shown.
	 */
	public final void onTimePassed(final TimerHandler pTimerHandler)
	{
		// The reset comes first, so the timer keeps running even when spawning is skipped.
		activity.bulletSpawnTimer.reset();
		
		if( !activity.gameScene.hasChildScene())
		{
			activity.createBullets();
		}
	}
}
