/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/** Shows one tile of its region at a time, sized as one tile. */
public class AnimatedSprite extends BaseSprite {

	private final TiledTextureRegion mTiledTextureRegion;
	private int mCurrentTileIndex;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion.getTileWidth(), pTiledTextureRegion.getTileHeight());
		mTiledTextureRegion = pTiledTextureRegion;
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	public void setCurrentTileIndex(final int pTileIndex) {
		mCurrentTileIndex = pTileIndex;
	}
}
