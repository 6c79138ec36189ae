/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/** Makes regions sized by their source; an asset's size is read from the image under the base path. */
public class BitmapTextureAtlasTextureRegionFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromSource(final BitmapTextureAtlas pBitmapTextureAtlas,
			final IBitmapTextureAtlasSource pSource, final int pX, final int pY) {
		return new TextureRegion(pBitmapTextureAtlas, pX, pY, pSource.getWidth(), pSource.getHeight());
	}

	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas,
			final Context pContext, final String pAssetPath, final int pX, final int pY) {
		final BitmapFactory.Options size = readAssetSize(pContext, pAssetPath);
		// Nothing is added to the atlas in this stub. AndEngine appends the asset to it, to be
		// drawn when the atlas loads.
		return new TextureRegion(pBitmapTextureAtlas, pX, pY, size.outWidth, size.outHeight);
	}

	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas,
			final Context pContext, final String pAssetPath, final int pX, final int pY, final int pTileColumns,
			final int pTileRows) {
		final BitmapFactory.Options size = readAssetSize(pContext, pAssetPath);
		return new TiledTextureRegion(pBitmapTextureAtlas, pX, pY, size.outWidth, size.outHeight, pTileColumns,
				pTileRows);
	}

	private static BitmapFactory.Options readAssetSize(final Context pContext, final String pAssetPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			// This stub throws on a missing or unreadable asset. AndEngine logs the failure and
			// goes on.
			throw new IllegalArgumentException("Failed loading asset: " + sAssetBasePath + pAssetPath, e);
		}
		return options;
	}
}
