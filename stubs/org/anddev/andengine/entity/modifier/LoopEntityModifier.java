/*
 * Stand-in for AndEngine's LoopEntityModifier: runs its modifier the given number of times, or
 * forever for -1.
 */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public class LoopEntityModifier extends EntityModifier {
	private final EntityModifier mModifier;
	private final int mLoopCount;
	private int mLoopsDone;

	public LoopEntityModifier(final EntityModifier pModifier, final int pLoopCount) {
		super(0);
		this.mModifier = pModifier;
		this.mLoopCount = pLoopCount;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		float used = 0;
		while (!this.isFinished() && used < pSecondsElapsed) {
			used += this.mModifier.onUpdate(pSecondsElapsed - used, pEntity);
			if (!this.mModifier.isFinished()) {
				break;
			}
			this.mLoopsDone++;
			if (!this.isFinished()) {
				this.mModifier.reset();
			}
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return this.mLoopCount != -1 && this.mLoopsDone >= this.mLoopCount;
	}

	@Override
	public void reset() {
		this.mLoopsDone = 0;
		this.mModifier.reset();
	}
}
