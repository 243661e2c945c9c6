/*
 * Stand-in for AndEngine's IParticleInitializer: a setting given to each new particle.
 */
package org.anddev.andengine.entity.particle.initializer;

public interface IParticleInitializer {
}
