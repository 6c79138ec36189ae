/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** A rectangle of an atlas. */
public class TextureRegion {

	protected final BitmapTextureAtlas mTexture;
	protected final int mX, mY, mWidth, mHeight;

	public TextureRegion(final BitmapTextureAtlas pTexture, final int pX, final int pY, final int pWidth,
			final int pHeight) {
		mTexture = pTexture;
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}

	public TextureRegion deepCopy() {
		return new TextureRegion(mTexture, mX, mY, mWidth, mHeight);
	}
}
