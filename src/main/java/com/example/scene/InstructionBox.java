/*
 * Builds a pop-up panel that explains one trick: a centered box, the trick's icon, two or three
 * fixed lines of text chosen by the trick name, and an OK button. The panel draws no background of
 * its own, so it is meant to sit over another scene as that scene's child scene. Pressing OK
 * clears the current engine scene's child scene, which dismisses the panel. A trick name that
 * matches none of the three constants yields just the box and the OK button.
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

public class InstructionBox extends Scene {

	private static final String INDIVIDUALBREAKERTRICK = "INDIVIDUALBREAKERTRICK";
	private static final String WATCHTRICK = "WATCHTRICK";
	private static final String WHOLEBUNCHBREAKERTRICK = "WHOLEBUNCHBREAKERTRICK";

	public InstructionBox(final TextureManager textureManager,
			final DotGame dotGame, DataManager dataManager,
			AudioManager audioManager, String trickName, int price) {

		// Turning the background off keeps the scene underneath visible around the box instead of
		// covered.
		setBackgroundEnabled(false);

		// Centers the box on the point (512, 300); a region 400 wide and 300 tall, for example,
		// lands at (312, 150).
		final Sprite innerBox = new Sprite(512 - textureManager.innerBoxTextureRegion.getWidth() / 2, 300 - textureManager.innerBoxTextureRegion.getHeight() / 2,
				textureManager.innerBoxTextureRegion.deepCopy());
		this.attachChild(innerBox);

		// Name matching ignores case, so "watchtrick" selects this branch too.
		if (trickName.equalsIgnoreCase(WATCHTRICK)) {

			// Each icon is centered horizontally in the box, 50 pixels below its top, and the text
			// rows follow at 80, 120 and 160 pixels below the icon's top.
			final Sprite freezSprite = new Sprite(innerBox.getX() + innerBox.getWidth() / 2 - textureManager.freezTimerTextureRegion.getWidth() / 2, innerBox.getY() + 50,
					textureManager.freezTimerTextureRegion);

			this.attachChild(freezSprite);

			final Text freezText1 = new Text(innerBox.getX() + 100, freezSprite.getY() + 80, textureManager.gameSceneFonts4,
					"You can freez the timer for 5 seconds");

			this.attachChild(freezText1);

			final Text freezText2 = new Text(innerBox.getX() + 100, freezSprite.getY() + 120, textureManager.gameSceneFonts4,
					"You need 1000 points to use this trick");

			this.attachChild(freezText2);

			final Text gameStartText3 = new Text(innerBox.getX() + 100, freezSprite.getY() + 160, textureManager.gameSceneFonts4,
					"You can use this trick just once in 60 seconds");

			this.attachChild(gameStartText3);

		} else if (trickName.equalsIgnoreCase(INDIVIDUALBREAKERTRICK)) {

			final Sprite breakerSprite = new Sprite(innerBox.getX() + innerBox.getWidth() / 2 - textureManager.shrinkTextureRegion.getWidth() / 2, innerBox.getY() + 50,
					textureManager.shrinkTextureRegion);

			this.attachChild(breakerSprite);

			final Text bText1 = new Text(innerBox.getX() + 100, breakerSprite.getY() + 80, textureManager.gameSceneFonts4,
					"You can destroy single object");

			this.attachChild(bText1);

			final Text bText2 = new Text(innerBox.getX() + 100, breakerSprite.getY() + 120, textureManager.gameSceneFonts4,
					"You need 500 points to use this trick");

			this.attachChild(bText2);

		} else if (trickName.equalsIgnoreCase(WHOLEBUNCHBREAKERTRICK)) {

			final Sprite expandSprite = new Sprite(innerBox.getX() + innerBox.getWidth() / 2 - textureManager.expandTextureRegion.getWidth() / 2, innerBox.getY() + 50,
					textureManager.expandTextureRegion);

			this.attachChild(expandSprite);

			final Text eText1 = new Text(innerBox.getX() + 100, expandSprite.getY() + 80, textureManager.gameSceneFonts4,
					"You can destroy same type of object on single touch ");

			this.attachChild(eText1);

			final Text eText2 = new Text(innerBox.getX() + 100, expandSprite.getY() + 120, textureManager.gameSceneFonts4,
					"You need 5000 points to use this trick");

			this.attachChild(eText2);

			final Text eText3 = new Text(innerBox.getX() + 100, expandSprite.getY() + 160, textureManager.gameSceneFonts4,
					"You can use this trick just once in 60 seconds");

			this.attachChild(eText3);

		}

		// Closes this box when the OK button is pressed
		final Sprite okSprite = new Sprite(innerBox.getX() + innerBox.getWidth() / 2 - textureManager.okTextureRegion.getWidth() / 2, innerBox.getY()+230,
				textureManager.okTextureRegion) {
			
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY){
				boolean result = false;
				
				// Only the down event closes the panel. The child-scene slot belongs to the
				// engine's current scene, not to this panel, so clearChildScene is called on that
				// scene to remove the panel.
				if(pSceneTouchEvent.isActionDown()){
					dotGame.getEngine().getScene().clearChildScene();
					result = true;
				}
				return result;
			}

		};
		
	    // Registering the area is what lets onAreaTouched above receive touches; attaching alone
	    // only draws it.
	    registerTouchArea(okSprite);
       
	    // The button is attached last so it draws above the box, centered like the icons and 230
	    // pixels below the box's top, 20 pixels under the third text row.
	    this.attachChild(okSprite);
	}

}
