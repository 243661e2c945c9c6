/*
 * Stand-in for AndEngine's ITextureBuilder: places the regions of a buildable atlas.
 */
package org.anddev.andengine.opengl.texture.atlas.buildable.builder;

public interface ITextureBuilder {
	class TextureAtlasSourcePackingException extends Exception {
		private static final long serialVersionUID = 1L;
	}
}
