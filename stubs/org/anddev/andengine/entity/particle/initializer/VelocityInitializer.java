/*
 * Stand-in for AndEngine's VelocityInitializer: keeps the velocity new particles get.
 */
package org.anddev.andengine.entity.particle.initializer;

public class VelocityInitializer implements IParticleInitializer {
	private final float mVelocityX;
	private final float mVelocityY;

	public VelocityInitializer(final float pVelocityX, final float pVelocityY) {
		this.mVelocityX = pVelocityX;
		this.mVelocityY = pVelocityY;
	}
}
