/*
 * Reports the fixed size given at construction. On every load it creates a fresh bitmap of that
 * size in the config the atlas asks for. Nothing is cached, so each load allocates a new bitmap.
 */
package com.example.common;

import android.graphics.Bitmap;

import org.anddev.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/**
 * A source as large as the atlas whose bitmap is fully transparent. Utility adds one before each
 * image, so texels outside the image stay transparent.
 */
public class TransparentBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {

	private final int width;
	private final int height;

	public TransparentBitmapTextureAtlasSource(int width, int height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public Bitmap onLoadBitmap(Bitmap.Config bitmapConfig) {
		// A new ARGB bitmap is all zeros, so every pixel is transparent.
		return Bitmap.createBitmap(width, height, bitmapConfig);
	}
}
