/*
 * Main activity that sets up the AndEngine engine and switches scenes. The engine calls
 * onLoadEngine, then onLoadResources, which builds the texture, audio and data managers, then
 * onLoadScene, which shows the loading scene. Later, setScene swaps in a new scene by id and hands
 * it the shared managers. The back key and pause/resume handlers act on the current scene and on
 * the music.
 */
package com.example.dotgame;

import android.content.Context;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.example.common.Constants;
import com.example.manager.AudioManager;
import com.example.manager.DataManager;
import com.example.manager.TextureManager;
import com.example.scene.GameOverScene;
import com.example.scene.GameScene;
import com.example.scene.InstructionScene;
import com.example.scene.LoadingScene;
import com.example.scene.MenuScene;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class DotGame extends BaseGameActivity {

	private TextureManager textureManager;
	private AudioManager audioManager;
	private DataManager dataManager;
	private Camera mCamera;
	private Scene mScene;
	/**
	 * Record which track onPause stopped, so onResume restarts only that one.
	 */
	private boolean isBgMusicPlaying = false;
	private boolean isMenuBgMusicPlaying = false;
	
	@Override
	public Engine onLoadEngine()
	{
		mCamera=new Camera(0, 0,Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT);
		Display display=((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		// The resolution ratio is taken from the display's own size, so the render surface fills
		// the screen and the 1024x600 camera is scaled to it.
		EngineOptions engineOptions=new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(display.getWidth(),display.getHeight()),mCamera).setNeedsSound(true).setNeedsMusic(true);
		// Touch events are delivered on the engine's update thread, so scene touch code can change
		// entities without running beside an update.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);
		engineOptions.getRenderOptions().disableExtensionVertexBufferObjects();
		return new Engine(engineOptions);
	}
    
	@Override
	public void onLoadResources() {
		//Here you will load all your resources
		textureManager=new TextureManager(this);
		// The loading texture is loaded here, before onLoadScene runs, because the loading scene
		// is built from it.
		textureManager.loadLoadingTexture();
		audioManager=new AudioManager(this);
		dataManager= new DataManager(this);
	}

	@Override
	public Scene onLoadScene() {
		mScene = new LoadingScene(textureManager,this);
		return mScene;
	}
	
	public void setScene(int sceneId)
	{
		// For LOADING_SCENE, LEVEL_SELECT_SCENE or an unknown id, mScene is left as it is and the
		// engine is given the current scene again.
		switch (sceneId) {
		case Constants.LOADING_SCENE:

			break;
		case Constants.MENU_SCENE:
			mScene = new MenuScene(textureManager,this,audioManager, dataManager);
			break;
			
		case Constants.GAME_SCENE:
			mScene = new GameScene(textureManager,this, dataManager, audioManager);
			break;
			
		case Constants.GAME_OVER_SCENE:
			mScene = new GameOverScene(textureManager, this, dataManager, audioManager);
			break;
			
		case Constants.INSTRUCTION_SCENE:
			mScene = new InstructionScene(textureManager, this, dataManager, audioManager);
			break;
		
		default:
			break;
		}
		getEngine().setScene(mScene);
	}

	@Override
	public void onLoadComplete() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled=true;
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			
			// Each scene's user data must hold its id as text for Integer.parseInt. A back press
			// on an id with no case here, such as the loading scene, is still reported as handled.
			int sceneId=Integer.parseInt(mScene.getUserData().toString());
			switch (sceneId) {
			
			case Constants.MENU_SCENE:
				finish();
				break;

			case Constants.GAME_SCENE:
				// Stops the game music as the on-screen BACK does.
				((GameScene) mScene).clearScene();
				setScene(Constants.MENU_SCENE);
				break;
				
			case Constants.GAME_OVER_SCENE:
				setScene(Constants.MENU_SCENE);
				break;

			case Constants.INSTRUCTION_SCENE:
				setScene(Constants.MENU_SCENE);
				break;
			}
		} else {
			handled = false;
		}
		return handled;
	}
	
	@Override
	protected void onPause() {
		//saving the music state before pause
		isBgMusicPlaying=false;
		isMenuBgMusicPlaying=false;
	
		// Only one track is paused: bgMusic is checked first, and MenuBgMusic only if bgMusic was
		// not playing. With sound off nothing is paused and both flags stay false.
		if ((audioManager != null) && Constants.isSoundOn) {
				
			if (audioManager.bgMusic.isPlaying()) {
				audioManager.bgMusic.pause();
				isBgMusicPlaying = true;
			}
			else if(audioManager.MenuBgMusic.isPlaying())
			{
				audioManager.MenuBgMusic.pause();
				isMenuBgMusicPlaying = true;
			}
		
		}
		System.gc();
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		if ((audioManager != null) && Constants.isSoundOn) {
			if (isBgMusicPlaying) {
				audioManager.bgMusic.resume();
			}
			else if(isMenuBgMusicPlaying)
			{
				audioManager.MenuBgMusic.resume();
			}
			
		}
		
		super.onResume();
	}
	
	@Override
    protected void onDestroy() {		
        super.onDestroy();
        // Ends the process after teardown, so static fields such as Constants.currentScore start
        // from their initial values on the next launch.
        System.exit(0);
	}
}
