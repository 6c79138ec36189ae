/*
 * Runs the main menu: a background with play, instruction and sound buttons, each tagged with a
 * string in its user data that the scene's own touch listener matches. A press scales a button to
 * 1.1 and its release restores it. Releasing play or instruction pauses the menu music, queues
 * removal of everything from the scene and switches to the game or instruction scene. Pressing
 * sound toggles the music and saves the choice. Constants.isSoundOn mirrors the saved setting and
 * decides whether clearScene pauses the music.
 */
package com.example.scene;

import com.example.common.Constants;
import com.example.dotgame.DotGame;
import com.example.manager.AudioManager;
import com.example.manager.DataManager;
import com.example.manager.TextureManager;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.util.GLHelper;

public class MenuScene extends Scene implements Scene.IOnAreaTouchListener {

	private static final String INSTRUCTION = "INSTRUCTION";
	private DotGame dotGame;
	private static final String PLAY = "play";
	private static final String SOUND = "sound";
	private AnimatedSprite soundSprite;
	private Sprite playButton;
	private Sprite instructionButton;
	private AudioManager audioManager;
	private DataManager dataManager;

	public MenuScene(final TextureManager textureManager,
			final DotGame dotGame, AudioManager audioManager,
			DataManager dataManager) {
		this.dotGame = dotGame;
		setUserData(Constants.MENU_SCENE);

		Sprite bg = new Sprite(0, 0, textureManager.menuBgRegion.deepCopy()) {
			@Override
			protected void onInitDraw(GL10 pGL) {
				GLHelper.enableDither(pGL);
				super.onInitDraw(pGL);
			}
		};

		setBackground(new SpriteBackground(bg));

		this.audioManager = audioManager;
		this.dataManager = dataManager;

		playButton = new Sprite(440, 500, textureManager.playButtonTextureRegion
				.deepCopy());
		playButton.setUserData(PLAY);
		this.attachChild(playButton);
		this.registerTouchArea(playButton);

		instructionButton = new Sprite(10, 10,
				textureManager.instructionButtonTextureRegion.deepCopy());
		instructionButton.setUserData(INSTRUCTION);
		this.attachChild(instructionButton);
		this.registerTouchArea(instructionButton);

		soundSprite = new AnimatedSprite(900, 10,
				textureManager.soundTextureRegion.deepCopy());
		soundSprite.setUserData(SOUND);
		this.attachChild(soundSprite);
		this.registerTouchArea(soundSprite);

		// The stored setting picks both the sound button's starting tile and whether the looping
		// menu music starts.
		if (dataManager.getSoundValue()) {
		    soundSprite.setCurrentTileIndex(0);
		    audioManager.MenuBgMusic.play();
			audioManager.MenuBgMusic.setLooping(true);
			Constants.isSoundOn = true;
		} else {
			soundSprite.setCurrentTileIndex(1);
			Constants.isSoundOn = false;
			
		}

		// Binding makes the touch area hit by a down event receive that pointer's later events
		// too, so the release reaches the same button that was pressed.
		this.setOnAreaTouchListener(this);
		this.setTouchAreaBindingEnabled(true);

	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			ITouchArea touchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		boolean result = false;

		if (pSceneTouchEvent.isActionDown()) {
			if (touchArea instanceof Sprite) {
				Sprite sprite = (Sprite) touchArea;
				// Each registered area gets its user data in the constructor before registration,
				// so these toString calls have a value to compare.
				if (sprite.getUserData().toString().equalsIgnoreCase(PLAY)) {
					sprite.setScale(1.1f);
					result = true;
				} else if (sprite.getUserData().toString()
						.equalsIgnoreCase(INSTRUCTION)) {
					sprite.setScale(1.1f);
					result = true;
				}
			} else if (touchArea instanceof AnimatedSprite) {
				AnimatedSprite sprite = (AnimatedSprite) touchArea;
				if (sprite.getUserData().toString().equalsIgnoreCase(SOUND)) {
					// Tapping while tile 0 shows pauses the music, writes false through
					// dataManager and switches to tile 1; the toggle happens on the down event,
					// and the up event only resets the scale.
					sprite.setScale(1.1f);
					// Tile 0 means sound on, tile 1 means sound off
					if (sprite.getCurrentTileIndex() == 0) {
						sprite.setCurrentTileIndex(1);
						Constants.isSoundOn = false;
						audioManager.MenuBgMusic.pause(); 
						dataManager.setSoundValue(false);
						result = true;
					} else {
						sprite.setCurrentTileIndex(0);
						Constants.isSoundOn = true;
						audioManager.MenuBgMusic.play(); 
						audioManager.MenuBgMusic.setLooping(true);
						dataManager.setSoundValue(true);
						result = true;
					}
				}
			}
		} else if (pSceneTouchEvent.isActionUp()) {
			if (touchArea instanceof Sprite) {
				Sprite sprite = (Sprite) touchArea;
				if (sprite.getUserData().toString().equalsIgnoreCase(PLAY)) {
					sprite.setScale(1.0f);
					// The menu is cleared before the switch.
					clearScene();
					// clearScene only queues its removal work on the update thread, so setScene
					// here runs before the children are actually detached.
					dotGame.setScene(Constants.GAME_SCENE);
					result = true;
				} else if (sprite.getUserData().toString()
						.equalsIgnoreCase(INSTRUCTION)) {
					sprite.setScale(1.0f);
					clearScene();
					dotGame.setScene(Constants.INSTRUCTION_SCENE);
					result = true;
				}
			} else if (touchArea instanceof AnimatedSprite) {
				AnimatedSprite sprite = (AnimatedSprite) touchArea;
				if (sprite.getUserData().toString().equalsIgnoreCase(SOUND)) {
					sprite.setScale(1.0f);
					result = true;
				}
			}
		}

		return result;
	}
	
	private void clearScene() {
			// Music is paused only when sound is on, since otherwise nothing is playing to pause.
			if(audioManager != null && Constants.isSoundOn){
			  audioManager.MenuBgMusic.pause();
			}
		
	       // Detaching children and clearing modifiers, touch areas and handlers is posted to the
	       // update thread. That keeps the scene graph from changing while the engine is still
	       // iterating it in the current touch or update pass.
	       dotGame.runOnUpdateThread(new Runnable(){

			@Override
			public void run() {
				detachChildren();
				clearEntityModifiers();
				clearTouchAreas();
				clearUpdateHandlers();
			}
	        	   
	       });
		
	}

}
