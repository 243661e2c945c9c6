/*
 * Stand-in for AndEngine's MoveModifier: moves the entity in a straight line over its duration.
 */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public class MoveModifier extends EntityModifier {
	private final float mFromX;
	private final float mToX;
	private final float mFromY;
	private final float mToY;

	public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY) {
		super(pDuration);
		this.mFromX = pFromX;
		this.mToX = pToX;
		this.mFromY = pFromY;
		this.mToY = pToY;
	}

	@Override
	protected void onModifierUpdate(final float pProgress, final Entity pEntity) {
		pEntity.setPosition(this.mFromX + (this.mToX - this.mFromX) * pProgress, this.mFromY + (this.mToY - this.mFromY) * pProgress);
	}
}
