/*
 * Shows the game-over screen. On construction it raises the stored high score if needed, shows the
 * current, high and total scores, and adds a spinning reload button and a pulsing back button as
 * touch areas. Each button carries a string tag as user data, and onAreaTouched uses that tag to
 * pick a route. Either button queues a full teardown of this scene on the update thread and asks
 * the game to switch to the menu or game scene.
 */
package com.example.scene;

import com.example.common.Constants;
import com.example.dotgame.DotGame;
import com.example.manager.AudioManager;
import com.example.manager.DataManager;
import com.example.manager.TextureManager;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.util.GLHelper;

public class GameOverScene extends Scene implements Scene.IOnAreaTouchListener {
	// ===========================================================
	// Fields
	// ===========================================================
	private DotGame dotGame;
	/**
	 * Button tags stored with setUserData and matched case-insensitively in onAreaTouched.
	 */
	private static final String RELOAD = "RELOAD";
	private static final String BACK="BACK";
	private static final String NEXT="NEXT";
	// ===========================================================
	// Constructors
	// ===========================================================
	public GameOverScene(TextureManager textureManager, DotGame dotGame,DataManager dataManager,AudioManager audioManager) {
		super();
		this.dotGame = dotGame;
		/* Create the scene. */
		super.setUserData(Constants.GAME_OVER_SCENE);

		// Full-camera background sprite; dithering is enabled on its GL context before its normal
		// init draw.
		super.setBackground(new SpriteBackground(new Sprite(0, 0, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT, textureManager.gameOverBgRegion.deepCopy()){
			@Override
			protected void onInitDraw(GL10 pGL) {
				GLHelper.enableDither(pGL);
				super.onInitDraw(pGL);
			}
		}));
		// Only a strictly higher score replaces the stored one. This must run before highScoreText
		// is built so that text shows the updated value.
		if(dataManager.getHighestScore() < Constants.currentScore){
			dataManager.setHighestScore(Constants.currentScore);
		}
		
		// Centres the box on the point (512, 300); for example, a 400x200 region gives a top-left
		// of (312, 200).
		Sprite gameOverBox = new Sprite(512 - textureManager.innerBoxTextureRegion.getWidth()/2, 300 - textureManager.innerBoxTextureRegion.getHeight()/2, textureManager.innerBoxTextureRegion.deepCopy());
		super.attachChild(gameOverBox);
		
		/*Score Texts*/
		Text scoreText = new Text(gameOverBox.getX()+165, gameOverBox.getY()+50, textureManager.gameSceneFonts2, "Your Score : "+Constants.currentScore);
		super.attachChild(scoreText);
		
		// Reads the high score after the possible update above, so a new record appears here at
		// once.
		Text highScoreText = new Text(gameOverBox.getX()+155, gameOverBox.getY()+100, textureManager.gameSceneFonts2, "HighScore : "+dataManager.getHighestScore());
		super.attachChild(highScoreText);
		
		Text totalScoreText = new Text(gameOverBox.getX()+175, gameOverBox.getY()+150, textureManager.gameSceneFonts2, "Total : "+dataManager.getMainScore());
		super.attachChild(totalScoreText);
		
		System.out.println("your score :" + Constants.currentScore);
		System.out.println("highest score : " + dataManager.getHighestScore());
		System.out.println("total Score : " + dataManager.getMainScore());
		
		/* Reload button.*/
		Sprite refreshButton = new Sprite((gameOverBox.getX()+(gameOverBox.getWidth()/2)-(textureManager.reloadTextureRegion.getWidth()/2)), gameOverBox.getY()+230, textureManager.reloadTextureRegion);
		refreshButton.setScale(.85f);
		// Turns a full 360 degrees every 2.5 seconds, repeating forever.
		refreshButton.registerEntityModifier(new LoopEntityModifier(new RotationModifier(2.5f, 0, 360)));
		// Without registration the listener set below would never be called for this sprite.
		super.registerTouchArea(refreshButton);		
		refreshButton.setUserData(RELOAD);
		super.attachChild(refreshButton);
		
		/*Back button.*/
		Sprite backButton = new Sprite(50, 470.0f, textureManager.backButtonTextureRegion);
		backButton.setScale(.85f);
		// Shrinks from 1.0 to 0.8 over 5 seconds, then grows back over 2.5 seconds, a 7.5 second
		// loop.
		backButton.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(5.0f, 1.0f, 0.8f), new ScaleModifier(2.5f, 0.8f, 1.0f))));
		super.registerTouchArea(backButton);
		backButton.setUserData(BACK);
		super.attachChild(backButton);
		
		super.setOnAreaTouchListener(this);
	}

	// ===========================================================
	// Methods
	// ===========================================================
	private void clearScene(){
		// Teardown is posted to the engine's update thread, so entities and touch areas are not
		// removed from the touch-handling thread.
		dotGame.runOnUpdateThread(new Runnable(){
			@Override
			public void run() {
				GameOverScene.this.detachChildren();
				GameOverScene.this.clearEntityModifiers();
				GameOverScene.this.clearTouchAreas();
				GameOverScene.this.clearUpdateHandlers();
			}
		});
	}
	// ===========================================================
	// Inherited Methods
	// ===========================================================
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {		
		// Only the initial press acts; move and release events fall through to return false.
		if(pSceneTouchEvent.isActionDown()) {
			if(pTouchArea instanceof Sprite){
				final Sprite sprite = (Sprite) pTouchArea;
				
				// Non-sprite areas are skipped by the instanceof check above; each sprite here
				// carries a String tag, so toString gives it back.
				if(sprite.getUserData().toString().equalsIgnoreCase(BACK)){
					clearScene();
					// clearScene only queues the teardown, so the scene switch is requested before
					// this scene is emptied.
					dotGame.setScene(Constants.MENU_SCENE);
					return true;
				}
				
				if(sprite.getUserData().toString().equalsIgnoreCase(RELOAD)){
					clearScene();
					// The reload path switches to the game scene but still ends at return false.
					dotGame.setScene(Constants.GAME_SCENE);
				}
				
			}
		}
		return false;
	}
}
