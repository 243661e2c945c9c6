/*
 * Stand-in for AndEngine's entity modifiers: changes an entity over a duration as the engine
 * steps.
 */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public abstract class EntityModifier {
	private final float mDuration;
	private float mSecondsElapsed;
	private boolean mFinished;

	protected EntityModifier(final float pDuration) {
		this.mDuration = pDuration;
	}

	/** Advances the modifier by at most pSecondsElapsed and returns the seconds it used. */
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		if (this.mFinished) {
			return 0;
		}
		final float used = Math.min(pSecondsElapsed, this.mDuration - this.mSecondsElapsed);
		this.mSecondsElapsed += used;
		this.onModifierUpdate(this.mSecondsElapsed / this.mDuration, pEntity);
		this.mFinished = this.mSecondsElapsed >= this.mDuration;
		return used;
	}

	/** Applies the modifier at the given part of its duration, from 0 to 1. */
	protected void onModifierUpdate(final float pProgress, final Entity pEntity) {
	}

	public boolean isFinished() {
		return this.mFinished;
	}

	public void reset() {
		this.mSecondsElapsed = 0;
		this.mFinished = false;
	}
}
