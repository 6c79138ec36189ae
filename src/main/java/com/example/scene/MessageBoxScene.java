/*
 * Builds a pop-up that tells the player how many more points a trick costs than their current main
 * score. It has a centered box, the trick's icon, two text rows and an OK button. The shortfall is
 * the trick's fixed price minus dataManager.getMainScore(); it is read once when the box is built,
 * so it does not change while the box is open. Pressing OK clears the child scene of the engine's
 * current scene, which dismisses this box when it was shown as that child.
 */
package com.example.scene;

import com.example.dotgame.DotGame;
import com.example.manager.AudioManager;
import com.example.manager.DataManager;
import com.example.manager.TextureManager;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;

public class MessageBoxScene extends Scene {

	private static final String INDIVIDUALBREAKERTRICK = "INDIVIDUALBREAKERTRICK";
	private static final String WATCHTRICK = "WATCHTRICK";
	private static final String WHOLEBUNCHBREAKERTRICK = "WHOLEBUNCHBREAKERTRICK";

	public MessageBoxScene(TextureManager textureManager, final DotGame dotGame,
			DataManager dataManager, AudioManager audioManager, String trickName, int price) {

		// The background is off so the scene beneath stays visible around the box.
		setBackgroundEnabled(false);

		final Sprite innerBox = new Sprite(512 - textureManager.innerBoxTextureRegion.getWidth() / 2, 300 - textureManager.innerBoxTextureRegion.getHeight() / 2,
				textureManager.innerBoxTextureRegion.deepCopy());
		this.attachChild(innerBox);
		
		if (trickName.equalsIgnoreCase(WATCHTRICK)) {

			final Sprite freezSprite = new Sprite(innerBox.getX() + innerBox.getWidth() / 2 - textureManager.freezTimerTextureRegion.getWidth() / 2, innerBox.getY() + 50,
					textureManager.freezTimerTextureRegion);

			this.attachChild(freezSprite);

			// With a main score of 300, this row reads "You need 700 points", and the second row
			// finishes the sentence.
			final Text freezText1 = new Text(innerBox.getX() + 100, freezSprite.getY()  + 80, textureManager.gameSceneFonts2,
					"You need " + (1000 - dataManager.getMainScore())
					+ " points");

			this.attachChild(freezText1);

			final Text freezText2 = new Text(innerBox.getX() + 100, freezSprite.getY() +120, textureManager.gameSceneFonts2,
					" to buy this trick");

			this.attachChild(freezText2);

		} else if (trickName.equalsIgnoreCase(INDIVIDUALBREAKERTRICK)) {

			final Sprite breakerSprite = new Sprite(innerBox.getX() + innerBox.getWidth() / 2 - textureManager.shrinkTextureRegion.getWidth() / 2, innerBox.getY() + 50,
					textureManager.shrinkTextureRegion);

			this.attachChild(breakerSprite);

			// The price here is 500, so a score of 120 shows "You need 380 points".
			final Text bText1 = new Text(innerBox.getX() +100, breakerSprite.getY() + 80, textureManager.gameSceneFonts2,
					"You need "
							+ (500 - dataManager.getMainScore())
							+ " points");

			this.attachChild(bText1);
			
			final Text bText2 = new Text(innerBox.getX() +100, breakerSprite.getY() + 120, textureManager.gameSceneFonts2,
							" to buy this trick");

			this.attachChild(bText2);

		} else if (trickName.equalsIgnoreCase(WHOLEBUNCHBREAKERTRICK)) {

			final Sprite expandSprite = new Sprite(innerBox.getX() + innerBox.getWidth() / 2 - textureManager.expandTextureRegion.getWidth() / 2, innerBox.getY() + 50,
					textureManager.expandTextureRegion);

			this.attachChild(expandSprite);

			// Against the 5000 price, a score of 4200 shows "You need 800 points".
			final Text eText1 = new Text(innerBox.getX() +100, expandSprite.getY() + 80, textureManager.gameSceneFonts2,
					"You need "
							+ (5000 - dataManager.getMainScore())
							+ " points");

			this.attachChild(eText1);
			
			final Text eText2 = new Text(innerBox.getX() +100, expandSprite.getY() + 120, textureManager.gameSceneFonts2,
					" to buy this trick");

			this.attachChild(eText2);

		}

		// Closes this box when the OK button is pressed
		final Sprite okSprite = new Sprite(innerBox.getX() + innerBox.getWidth() / 2 - textureManager.okTextureRegion.getWidth() / 2, innerBox.getY()+230,
				textureManager.okTextureRegion) {
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY){
				boolean result = false;
				
				// The box closes on the down event alone; later events of the same touch return
				// false.
				if(pSceneTouchEvent.isActionDown()){
					dotGame.getEngine().getScene().clearChildScene();
					result = true;
				}
				return result;
			}

		};
		
	    // Without this registration the OK sprite would be drawn but would never receive touches.
	    registerTouchArea(okSprite);
       
	    this.attachChild(okSprite);
	}

}
