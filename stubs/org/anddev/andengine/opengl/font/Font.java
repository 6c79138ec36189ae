/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.opengl.font;

import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** A typeface at a size and colour, whose glyphs a renderer would draw into its atlas. */
public class Font {

	private final BitmapTextureAtlas mTexture;
	private final Typeface mTypeface;
	private final float mSize;
	private final boolean mAntiAlias;
	private final int mColor;

	public Font(final BitmapTextureAtlas pTexture, final Typeface pTypeface, final float pSize,
			final boolean pAntiAlias, final int pColor) {
		mTexture = pTexture;
		mTypeface = pTypeface;
		mSize = pSize;
		mAntiAlias = pAntiAlias;
		mColor = pColor;
	}
}
