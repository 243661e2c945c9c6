/*
 * Moving enemy that hands its collision and off-screen checks to FlyingEnemyUpdateTask, queued
 * once per frame, so those checks and any detach run through the update thread's queue.
 */
package com.pelvadex.coptergame.pro22;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Animated enemy that starts at x = 1100 and the given y.
 */
final class FlyingEnemySprite extends AnimatedSprite {
	final CopterGameActivity activity;

	FlyingEnemySprite(CopterGameActivity aGameActivity, float inputY,
			TiledTextureRegion pTextureRegion) {
		super(1100f, inputY, pTextureRegion);
		activity = aGameActivity;
	}

	@Override
	protected final void onManagedUpdate(float pSecondsElapsed) {
		// A new task is queued every frame, so the check for this frame runs when the update
		// thread next drains its queue, not inside this call.
		activity.runOnUpdateThread(new FlyingEnemyUpdateTask(this));

		super.onManagedUpdate(pSecondsElapsed);
	}

	@Override
	public final void reset() {
		super.reset();
		activity.runOnUpdateThread(new FlyingEnemyDetachTask(this));
	}

}
