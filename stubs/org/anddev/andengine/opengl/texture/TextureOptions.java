/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.opengl.texture;

public class TextureOptions {

	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
