/*
 * Stand-in for AndEngine's AnimatedSprite: a sprite the size of one tile that steps through its
 * tiles as the engine runs. With a loop count it plays the frames that many times (0 once) and then
 * tells its listener; without one it loops.
 */
package org.anddev.andengine.entity.sprite;

import java.util.Arrays;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class AnimatedSprite extends Sprite {
	public interface IAnimationListener {
		void onAnimationEnd(AnimatedSprite pAnimatedSprite);
	}

	private static final int LOOP_CONTINUOUS = -1;

	private final int mTileCount;
	private int mCurrentTileIndex;
	private boolean mAnimationRunning;
	private long[] mFrameDurations;
	private int mFirstTileIndex;
	private int mFrame;
	private long mFrameMillisElapsed;
	private int mPlaysLeft;
	private IAnimationListener mAnimationListener;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion.getTileWidth(), pTiledTextureRegion.getTileHeight(), pTiledTextureRegion);
		this.mTileCount = pTiledTextureRegion.getTileCount();
	}

	public int getCurrentTileIndex() {
		return this.mCurrentTileIndex;
	}

	public void setCurrentTileIndex(final int pTileIndex) {
		this.mCurrentTileIndex = pTileIndex;
	}

	public void animate(final long pFrameDurationEach) {
		this.animate(this.durations(pFrameDurationEach), 0, LOOP_CONTINUOUS, null);
	}

	public void animate(final long pFrameDurationEach, final int pLoopCount, final IAnimationListener pAnimationListener) {
		this.animate(this.durations(pFrameDurationEach), 0, Math.max(1, pLoopCount), pAnimationListener);
	}

	/**
	 * Here pLastTileIndex is ignored, in this overload and the next, and the run covers one tile
	 * from pFirstTileIndex per duration, while AndEngine plays the tiles from first through last.
	 */
	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final boolean pLoop) {
		this.animate(pFrameDurations, pFirstTileIndex, pLoop ? LOOP_CONTINUOUS : 1, null);
	}

	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final int pLoopCount,
			final IAnimationListener pAnimationListener) {
		this.animate(pFrameDurations, pFirstTileIndex, Math.max(1, pLoopCount), pAnimationListener);
	}

	private void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pPlays, final IAnimationListener pAnimationListener) {
		this.mFrameDurations = pFrameDurations;
		this.mFirstTileIndex = pFirstTileIndex;
		this.mPlaysLeft = pPlays;
		this.mAnimationListener = pAnimationListener;
		this.mFrame = 0;
		this.mFrameMillisElapsed = 0;
		this.mCurrentTileIndex = pFirstTileIndex;
		this.mAnimationRunning = true;
	}

	private long[] durations(final long pFrameDurationEach) {
		final long[] durations = new long[this.mTileCount];
		Arrays.fill(durations, pFrameDurationEach);
		return durations;
	}

	public void stopAnimation() {
		this.mAnimationRunning = false;
	}

	public void stopAnimation(final int pTileIndex) {
		this.mAnimationRunning = false;
		this.mCurrentTileIndex = pTileIndex;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		if (this.mAnimationRunning) {
			this.mFrameMillisElapsed += Math.round(pSecondsElapsed * 1000);
			while (this.mAnimationRunning && this.mFrameMillisElapsed >= this.mFrameDurations[this.mFrame]) {
				this.mFrameMillisElapsed -= this.mFrameDurations[this.mFrame];
				this.mFrame++;
				if (this.mFrame == this.mFrameDurations.length) {
					this.mFrame = 0;
					if (this.mPlaysLeft != LOOP_CONTINUOUS && --this.mPlaysLeft == 0) {
						this.mAnimationRunning = false;
						if (this.mAnimationListener != null) {
							this.mAnimationListener.onAnimationEnd(this);
						}
						break;
					}
				}
				this.mCurrentTileIndex = this.mFirstTileIndex + this.mFrame;
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
