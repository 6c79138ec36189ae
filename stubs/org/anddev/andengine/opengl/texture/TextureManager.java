/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.opengl.texture;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** A renderer would upload the atlases loaded here; there is none. */
public class TextureManager {

	public void loadTexture(final BitmapTextureAtlas pBitmapTextureAtlas) {
	}
}
