/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Sprite extends BaseSprite {

	private final TextureRegion mTextureRegion;

	public Sprite(final float pX, final float pY, final TextureRegion pTextureRegion) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion);
	}

	public Sprite(final float pX, final float pY, final float pWidth, final float pHeight,
			final TextureRegion pTextureRegion) {
		super(pX, pY, pWidth, pHeight);
		mTextureRegion = pTextureRegion;
	}
}
