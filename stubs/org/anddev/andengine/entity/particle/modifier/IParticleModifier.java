/*
 * Stand-in for AndEngine's IParticleModifier: a change applied to particles over their life.
 */
package org.anddev.andengine.entity.particle.modifier;

import org.anddev.andengine.entity.particle.initializer.IParticleInitializer;

public interface IParticleModifier extends IParticleInitializer {
}
