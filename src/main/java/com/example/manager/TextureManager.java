/*
 * Holds every texture region and font the scenes draw with, filled in per scene by its load
 * methods. Each load method first points the asset base path at that scene's folder. It then loads
 * each image through Utility into its own atlas, so a field stays null until the method that loads
 * it has run. The base path is global to the factory, so each method's file names rely on its own
 * setAssetBasePath call coming first.
 */
package com.example.manager;

import android.graphics.Color;

import com.example.common.Utility;
import com.example.dotgame.DotGame;

import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class TextureManager {

	
	/** FONTS for All **/
	public Font gameSceneFonts1,gameSceneFonts2,gameSceneFonts3,gameSceneFonts4;
	
	
	/** TextureRegion OF BACKGROUND **/
	public TextureRegion loadingBgRegion;
	public TextureRegion menuBgRegion;
	public TextureRegion levelSelectBgRegion;
	public TextureRegion gameOverBgRegion;
	public TextureRegion gameBgRegion;
	
	/** TILED TextureRegion**/
	public TiledTextureRegion soundTextureRegion;
	
	/** BUTTONS **/
	public TextureRegion timerBarTextureRegion;
	public TextureRegion verticalBarTextureRegion;
	public TextureRegion innerBoxTextureRegion;
	public TextureRegion playButtonTextureRegion;
	public TextureRegion watchTrickTextureRegion;
	public TextureRegion gridTextureRegion;
	public TextureRegion reloadTextureRegion;
	public TextureRegion backButtonTextureRegion;
	public TextureRegion instructionButtonTextureRegion;
	public TextureRegion freezTimerTextureRegion;
	public TextureRegion expandTextureRegion;
	public TextureRegion shrinkTextureRegion;
	public TextureRegion emptyButtonTextureRegion;
	public TextureRegion okTextureRegion;
	public TextureRegion scoreTextureRegion, timerTextureRegion;
	
	/** TRICKS **/
	public TextureRegion aeroinsideTextureRegion;
	public TextureRegion aerooutsideTextureRegion;
	
	//INSTRUCTION IMAGES
	public TextureRegion[] instructionTextureRegions;
	
	/**CHOCOLATE BOXES **/
	public TextureRegion[] chocolateBoxes;
	
	/**
	 * The activity whose engine and assets every load uses.
	 */
	private DotGame dotGame ;
	
	/**
	 * Only stores the activity, and nothing is loaded until a load method is called. DotGame calls
	 * loadLoadingTexture right after constructing it.
	 */
	public TextureManager(DotGame dotgame){
		this.dotGame=dotgame;
	}
	
	/** To load texture for game screen
	 * 
	 */
	
	public void loadGameTexture(){
		
		// LOADING GAME TEXTURE
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("game/");
		
		
		// Paths here resolve under game/, so bg/bg.png is game/bg/bg.png, not the file of the same
		// name under menu/, loading/ or gameover/.
		gameBgRegion = Utility.loadTexture(1024, 1024, "bg/bg.png", dotGame);
		
		// LOADING CHOCOLATE BOXES
		chocolateBoxes = new TextureRegion[8];
		// Each box gets its own 128x128 atlas, so each image must fit within 128 by 128 pixels.
		chocolateBoxes[0] = Utility.loadTexture(128, 128, "newTheme/theme21.png", dotGame);
		chocolateBoxes[1] = Utility.loadTexture(128, 128, "newTheme/theme22.png", dotGame);
		chocolateBoxes[2] = Utility.loadTexture(128, 128, "newTheme/theme23.png", dotGame);
		chocolateBoxes[3] = Utility.loadTexture(128, 128, "newTheme/theme24.png", dotGame);
		chocolateBoxes[4] = Utility.loadTexture(128, 128, "newTheme/theme25.png", dotGame);
		chocolateBoxes[5] = Utility.loadTexture(128, 128, "newTheme/theme26.png", dotGame);
		chocolateBoxes[6] = Utility.loadTexture(128, 128, "newTheme/theme251.png", dotGame);
		chocolateBoxes[7] = Utility.loadTexture(128, 128, "newTheme/theme27.png", dotGame);
		// LOADING BUTTONS AND OTHER OBJECTS
		timerBarTextureRegion = Utility.loadTexture(128, 128,"watch-ipad.png", dotGame);
		backButtonTextureRegion= Utility.loadTexture(128, 128, "back.png", dotGame);
		// Loads the same file as timerBarTextureRegion, but into a separate atlas, so the two
		// regions do not share a texture.
		watchTrickTextureRegion = Utility.loadTexture(128, 128,	"watch-ipad.png", dotGame);
		aeroinsideTextureRegion = Utility.loadTexture(128, 128, "aero_inside-ipad.png", dotGame);
		aerooutsideTextureRegion = Utility.loadTexture(128, 128, "aero_outside-ipad.png", dotGame);
		// Atlas sizes follow each image's dimensions, here 1024x1024 for a full-screen grid and
		// 256x1024 for a tall bar. An image larger than its atlas would not fit at 0,0.
		gridTextureRegion = Utility.loadTexture(1024, 1024,"bluebg-ipad.png", dotGame);
		verticalBarTextureRegion = Utility.loadTexture(256, 1024,"1-ipad.png", dotGame);
		innerBoxTextureRegion = Utility.loadTexture(1024, 512,"gameover-ipad.png", dotGame);
		reloadTextureRegion = Utility.loadTexture(128, 128, "replay_button.png", dotGame);
		emptyButtonTextureRegion = Utility.loadTexture(128, 128, "bt-ipad.png", dotGame);
		
		//Lable textures
		scoreTextureRegion = Utility.loadTexture(128, 32, "score-ipad.png", dotGame);
		timerTextureRegion = Utility.loadTexture(128, 32, "timer-ipad.png", dotGame);
		expandTextureRegion = Utility.loadTexture(512, 128, "expand.png", dotGame);
		shrinkTextureRegion = Utility.loadTexture(512, 128, "shrink.png", dotGame);
		freezTimerTextureRegion = Utility.loadTexture(512, 128, "freez-timer.png", dotGame);
		okTextureRegion = Utility.loadTexture(128, 128, "ok_button.png", dotGame);
		
		// LOADING INSTRUCTION TEXTURE
		instructionTextureRegions=new TextureRegion[11];
		// Loads eleven images, with file names built by appending i+1 to a fixed instruction_000
		// prefix: i=0 gives instruction_0001.png and i=10 gives instruction_00011.png.
		for(int i=0;i<11;i++){
			instructionTextureRegions[i] = Utility.loadTexture(1024, 1024, "instruction/instruction_000"+(i+1)+".png", dotGame);
		}
		
		//LOADING FONTS
		gameSceneFonts1 = Utility.loadFont(30, Color.WHITE, dotGame);
		gameSceneFonts2 = Utility.loadFont(40, Color.BLUE, dotGame);
		gameSceneFonts3 = Utility.loadFont(30, Color.YELLOW, dotGame);
		gameSceneFonts4 = Utility.loadFont(20, Color.BLUE, dotGame);
	}
	
	
	/** To load texture for menu screen
	 * 
	 */
	
	public void loadMenuTexture(){
		
		//LOADING MENU SCENE TEXTURES
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("menu/");
		
		// With the menu/ base path, bg/bg.png resolves to menu/bg/bg.png.
		menuBgRegion = Utility.loadTexture(1024, 1024, "bg/bg.png", dotGame);
		playButtonTextureRegion = Utility.loadTexture(256, 128, "play-ipad.png", dotGame);
		// A 256x128 sheet split into 2 columns and 1 row, giving two 128x128 tiles selected by
		// tile index.
		soundTextureRegion = Utility.loadTiledTexture(256, 128, 2, 1, "sound.png", dotGame);
		instructionButtonTextureRegion = Utility.loadTexture(512, 128, "Instructions.png", dotGame);
		
	}
	
	
	/** To load texture for level select screen
	 * 
	 */
	
	public void loadLevelSelectTexture(){
		
		//LOADING LEVEL SELECT SCENE TEXTURES
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("levelSelect/");
	}
	
	/** To load texture for loading screen
	 * 
	 */
	public void loadLoadingTexture(){
		
		//LOADING LOADING SCENE TEXTURES
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("loading/");
		
		//LOADING BACKGROUND
		loadingBgRegion = Utility.loadTexture(1024, 1024, "bg/bg.png", dotGame);
		
	}
	
	/** To load texture for game over screen
	 * 
	 */
	public void loadGameOverTexture(){
			
		//LOADING GAME OVER SCENE TEXTURES
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gameover/");
		
		//LOADING BACKGROUND
		gameOverBgRegion = Utility.loadTexture(1024, 1024, "bg/bg.png", dotGame);
		
	}
	
	
}
