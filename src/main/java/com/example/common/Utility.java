/*
 * Static helpers that build AndEngine textures and fonts for DotGame. Each call makes its own
 * bitmap atlas and registers it with the engine's texture manager. It then lays a transparent
 * source of the full atlas size at 0,0, puts the asset image or font glyphs over it, and returns
 * the region or font. Image paths are relative to whatever asset base path the factory currently
 * holds, which TextureManager sets before each batch of loads.
 */
package com.example.common;

import android.graphics.Typeface;

import com.example.dotgame.DotGame;

import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Utility {
	
	public static int levelId=1;
	/**
	 * For Loading TiledTexture.
	 * 
	 */
	public static TiledTextureRegion loadTiledTexture(
			int textureWidth, int textureHeight, int column, int rows,
			String filePath, DotGame dotGame) {

		// The atlas must be at least as large as the whole image, because the asset is placed at
		// its top-left corner with no packing.
		BitmapTextureAtlas mAtlas = new BitmapTextureAtlas(textureWidth,
				textureHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		dotGame.getEngine().getTextureManager().loadTexture(mAtlas);

		BitmapTextureAtlasTextureRegionFactory.createFromSource(mAtlas,
				new TransparentBitmapTextureAtlasSource(textureWidth,
						textureHeight), 0, 0);
		// The image is cut into column by rows equal tiles; for example a 256x128 sheet with 2
		// columns and 1 row gives two 128x128 tiles.
		return BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
				mAtlas, dotGame, filePath, 0, 0, column, rows);
	}

	/**
	 * For Loading Fonts.
	 * 
	 */
	public static Font loadFont(int fontSize, int fontColour, DotGame dotGame) {

		// The font atlas is fixed at 256x256 whatever fontSize is, so the glyphs have to fit in
		// that area.
		BitmapTextureAtlas mFontTexture = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		Font mFont = new Font(mFontTexture, Typeface.create(Typeface.DEFAULT,
				Typeface.BOLD), fontSize, true, fontColour);

		dotGame.getEngine().getTextureManager().loadTexture(mFontTexture);

		BitmapTextureAtlasTextureRegionFactory.createFromSource(mFontTexture,
				new TransparentBitmapTextureAtlasSource(256, 256), 0, 0);
		// Both the texture manager and the font manager get the font, and the same Font object is
		// returned for text entities to use.
		dotGame.getEngine().getFontManager().loadFont(mFont);
		return mFont;

	}
	
	// FOR LOADING CUSTOM TYPE OF FONT
		public static Font loadCustomFont(int fontSize, int fontColour,
				String fileName, DotGame dotGame) {

			BitmapTextureAtlas mFontTexture = new BitmapTextureAtlas(256, 256,
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);

			// Unlike loadFont, the typeface comes from a font file in the assets rather than the
			// default bold system face.
			Font mFont = FontFactory.createFromAsset(mFontTexture, dotGame,
					fileName, fontSize, true, fontColour);

			dotGame.getEngine().getTextureManager().loadTexture(mFontTexture);

			BitmapTextureAtlasTextureRegionFactory.createFromSource(mFontTexture,
					new TransparentBitmapTextureAtlasSource(256, 256), 0, 0);
			dotGame.getEngine().getFontManager().loadFont(mFont);

			return mFont;
		}
	
	/**
	 * FOR LOADING NORMAL TEXTURE-REGION
	 */
	public static TextureRegion loadTexture(int textureWidth, int textureHeight,
			String filePath, DotGame dotGame) {
		BitmapTextureAtlas bitmapTextureAtlas = new BitmapTextureAtlas(
				textureWidth, textureHeight,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		dotGame.getEngine().getTextureManager().loadTexture(bitmapTextureAtlas);
		BitmapTextureAtlasTextureRegionFactory.createFromSource(
				bitmapTextureAtlas, new TransparentBitmapTextureAtlasSource(
						textureWidth, textureHeight), 0, 0);
		return BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				bitmapTextureAtlas, dotGame, filePath, 0, 0);
	}

	/**
	 * FOR LOADING TEXTURE REGIONS FOR INSTRUCTION
	 */
	public static TextureRegion loadTextureForInstruction(int textureWidth,
			int textureHeight, String filePath, DotGame dotGame) {
		// Runs the same steps as loadTexture with the same arguments.
		BitmapTextureAtlas bitmapTextureAtlas = new BitmapTextureAtlas(
				textureWidth, textureHeight,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		dotGame.getEngine().getTextureManager().loadTexture(bitmapTextureAtlas);
		BitmapTextureAtlasTextureRegionFactory.createFromSource(
				bitmapTextureAtlas, new TransparentBitmapTextureAtlasSource(
						textureWidth, textureHeight), 0, 0);
		return BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				bitmapTextureAtlas, dotGame, filePath, 0, 0);
	}

	
}
