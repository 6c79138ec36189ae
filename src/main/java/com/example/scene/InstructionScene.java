/*
 * Plays a slideshow of instruction pages. A one-second repeating timer attaches the next page
 * sprite at (128, 12) on each tick. After eleven pages it tears the scene down and switches to the
 * menu scene.
 */
package com.example.scene;

import com.example.common.Constants;
import com.example.dotgame.DotGame;
import com.example.manager.AudioManager;
import com.example.manager.DataManager;
import com.example.manager.TextureManager;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Shows the instruction pages one per second, stacked on each other, then returns to the menu.
 */
public class InstructionScene extends Scene {
	
	private Sprite sprite;
	/**
	 * Index of the next page to show; it runs from 0 to 11, so the texture manager's instruction
	 * region array needs at least 11 entries.
	 */
	private int i = 0;
	private DotGame dotGame;
	private boolean isFinished = false;
	TextureRegion textureRegions[];

	public InstructionScene(TextureManager textureManager,
			final DotGame dotGame, DataManager dataManager,
			AudioManager audioManager) {
		
		// The scene is tagged with its constant so code that switches scenes can tell which scene
		// is showing.
		setUserData(Constants.INSTRUCTION_SCENE);
		this.dotGame = dotGame;
       
        playAnimation(textureManager, dotGame);
	}
	
// Shows one instruction page per second, then returns to the menu
private void playAnimation(TextureManager textureManager, final DotGame dotGame){
	textureRegions = textureManager.instructionTextureRegions;
	
	TimerHandler animationTimerHandler = new TimerHandler(1.0f, true, new ITimerCallback(){

		@Override
		public void onTimePassed(TimerHandler pTimerHandler) {
			if(i == 11){
				// Stopping the timer right here keeps further ticks from running while the
				// teardown queued by clearScene is still pending.
				clearUpdateHandlers();
				clearScene();
				dotGame.setScene(Constants.MENU_SCENE);
			}else{
			sprite = new Sprite(128,12,textureRegions[i].deepCopy());
			
			attachChild(sprite);
			System.out.println("i :" + i);
			i++;
			
			}
		}
		
	});
	
	registerUpdateHandler(animationTimerHandler);
}

private void clearScene(){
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
