/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import org.anddev.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {

	private final int mWidth, mHeight;
	private final TextureOptions mTextureOptions;

	public BitmapTextureAtlas(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		// This stub does not check the sizes. AndEngine throws unless both are powers of two.
		mWidth = pWidth;
		mHeight = pHeight;
		mTextureOptions = pTextureOptions;
	}
}
