/*
 * Stand-in for AndEngine's BuildableBitmapTextureAtlas: an atlas whose regions are placed by a
 * builder; it keeps the builder it is built with.
 */
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.buildable.builder.ITextureBuilder;
import org.anddev.andengine.opengl.texture.atlas.buildable.builder.ITextureBuilder.TextureAtlasSourcePackingException;

public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
	private ITextureBuilder mTextureBuilder;

	public BuildableBitmapTextureAtlas(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		super(pWidth, pHeight, pTextureOptions);
	}

	/**
	 * Never packs or throws here. AndEngine packs the regions at this point.
	 */
	public void build(final ITextureBuilder pTextureBuilder) throws TextureAtlasSourcePackingException {
		this.mTextureBuilder = pTextureBuilder;
	}
}
