/*
 * Shows a dithered loading background, then on the first engine update loads the game,
 * level-select, menu and game-over textures and switches to the menu scene.
 */
package com.example.scene;

import com.example.common.Constants;
import com.example.dotgame.DotGame;
import com.example.manager.TextureManager;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.util.GLHelper;

public class LoadingScene extends Scene {

	public LoadingScene(final TextureManager textureManager, final DotGame dotGame) {

		setUserData(Constants.LOADING_SCENE);

		Sprite bg = new Sprite(0, 0, textureManager.loadingBgRegion.deepCopy()) {
			@Override
			protected void onInitDraw(GL10 pGL) {
				// Dithering is turned on before the background is drawn to soften color banding in
				// the image.
				GLHelper.enableDither(pGL);
				super.onInitDraw(pGL);
			}
		};



		setBackground(new SpriteBackground(bg));

		// Loads the remaining textures on the first update, then opens the menu
		registerUpdateHandler(new TimerHandler(0, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// The zero-second timer runs this once on the first update after registration, and
				// the menu textures are loaded before the switch to the menu scene below reads
				// them.
				textureManager.loadGameTexture();
				textureManager.loadLevelSelectTexture();
				textureManager.loadMenuTexture();
				textureManager.loadGameOverTexture();
				dotGame.setScene(Constants.MENU_SCENE);
				// Unregistering keeps the handler from being run again after the scene has been
				// replaced.
				unregisterUpdateHandler(pTimerHandler);
			}
		}));


	}
	
}
