/*
 * Stand-in for AndEngine's scene backgrounds: what a scene shows behind its entities. Nothing is
 * drawn.
 */
package org.anddev.andengine.entity.scene.background;

public class Background {
}
