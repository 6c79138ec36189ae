/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** A region split into columns by rows equal tiles. */
public class TiledTextureRegion extends TextureRegion {

	private final int mTileColumns, mTileRows;

	public TiledTextureRegion(final BitmapTextureAtlas pTexture, final int pX, final int pY, final int pWidth,
			final int pHeight, final int pTileColumns, final int pTileRows) {
		super(pTexture, pX, pY, pWidth, pHeight);
		mTileColumns = pTileColumns;
		mTileRows = pTileRows;
	}

	public int getTileWidth() {
		return mWidth / mTileColumns;
	}

	public int getTileHeight() {
		return mHeight / mTileRows;
	}

	@Override
	public TiledTextureRegion deepCopy() {
		return new TiledTextureRegion(mTexture, mX, mY, mWidth, mHeight, mTileColumns, mTileRows);
	}
}
