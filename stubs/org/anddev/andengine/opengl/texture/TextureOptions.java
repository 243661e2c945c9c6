/*
 * Stand-in for AndEngine's TextureOptions: the two texture settings the game names.
 */
package org.anddev.andengine.opengl.texture;

public class TextureOptions {
	/**
	 * Both carry no settings here, unlike AndEngine's filtering options.
	 */
	public static final TextureOptions DEFAULT = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
