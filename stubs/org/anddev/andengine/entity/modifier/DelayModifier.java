/*
 * Stand-in for AndEngine's DelayModifier: changes nothing for its duration.
 */
package org.anddev.andengine.entity.modifier;

public class DelayModifier extends EntityModifier {
	public DelayModifier(final float pDuration) {
		super(pDuration);
	}
}
