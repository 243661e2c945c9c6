/*
 * Stand-in for AndEngine's TextureOptions: the two texture settings the game names.
 */
package org.anddev.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions i = new TextureOptions();
	public static final TextureOptions f = new TextureOptions();
}
