/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.opengl.texture.atlas.bitmap.source;

import android.graphics.Bitmap;

/** What is drawn into an atlas: a bitmap of the given size. */
public interface IBitmapTextureAtlasSource {
	int getWidth();

	int getHeight();

	Bitmap onLoadBitmap(Bitmap.Config pBitmapConfig);
}
