/*
 * Checks the Utility and TextureManager loaders against real assets. Region sizes follow the image
 * or its tiles rather than the atlas, fonts keep their requested size, and a missing file fails to
 * load.
 */
package com.example.dotgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Color;

import com.example.common.Utility;
import com.example.manager.TextureManager;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilityTest {

	@Test
	public void loadersSizeRegionsAndFontsFromTheirInput() {
		Player player = new Player();
		TextureManager textures = Player.field(player.game, "textureManager");
		assertEquals(160, textures.playButtonTextureRegion.getWidth());
		assertEquals(80, textures.playButtonTextureRegion.getHeight());
		assertEquals(200, textures.soundTextureRegion.getWidth());
		// Two 100 by 80 tiles in a 200-wide strip give the frames 0 and 1 that MenuTest sees on
		// the sound button.
		assertEquals(100, textures.soundTextureRegion.getTileWidth());
		assertEquals(80, textures.soundTextureRegion.getTileHeight());

		// The factory's base path is static, so it is set before loading a relative path.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("game/");
		TextureRegion page = Utility.loadTextureForInstruction(1024, 1024, "instruction/instruction_00011.png",
				player.game);
		// The 1024-square atlas yields a region of the image's own size, 768 by 576.
		assertEquals(768, page.getWidth());
		assertEquals(576, page.getHeight());
		assertEquals(30f, (float) Player.field(Utility.loadFont(30, Color.WHITE, player.game), "mSize"), 0);
	}

	@Test
	public void missingAssetsFail() {
		Player player = new Player();
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("game/");
		assertThrows(IllegalArgumentException.class,
				() -> Utility.loadTexture(128, 128, "missing.png", player.game));
		assertThrows(RuntimeException.class,
				() -> Utility.loadCustomFont(24, Color.RED, "missing.ttf", player.game));
	}
}
