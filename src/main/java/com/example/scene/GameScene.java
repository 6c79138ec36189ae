/*
 * Runs one timed match-the-balls round on a six-by-eight grid: the player drags across
 * adjacent-looking balls of the same type, and on release each chained ball is removed, the balls
 * above it slide down and a new random ball drops in from above. The constructor builds the grid
 * first, then the side panel, buttons, counters and a one-second countdown timer. Button presses
 * arrive in onAreaTouched and grid drags in onSceneTouchEvent. The two handlers share the
 * selection list, the current chain type and a set of flags for three tricks (clock freeze,
 * single-ball breaker, whole-type breaker). When time runs out or Back is released, clearScene
 * tears the scene down before DotGame switches scenes.
 */
package com.example.scene;

import com.example.common.Constants;
import com.example.dotgame.DotGame;
import com.example.manager.AudioManager;
import com.example.manager.DataManager;
import com.example.manager.TextureManager;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.modifier.MoveByModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.Scene.IOnAreaTouchListener;
import org.anddev.andengine.entity.scene.Scene.IOnSceneTouchListener;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.util.GLHelper;

public class GameScene extends Scene implements IOnAreaTouchListener,IOnSceneTouchListener {

	private DotGame dotGame;

	private TextureManager textureManager;

	private DataManager dataManager;

	/**
	 * Every ball currently on the grid, including replacements. onSceneTouchEvent hit-tests
	 * against this list rather than against touch areas, so a ball must be added here to be
	 * selectable.
	 */
	private ArrayList<Sprite> ballList;
	
	private ArrayList<String> userDataList;

	private int score;

	private int seconds = 60;

	private TimerHandler timerHandler;

	private TextureRegion[] textureRegions;

	private ChangeableText scoreText, timeText;

	/**
	 * Type tag of the last ball added to the current chain; a move only extends the chain onto a
	 * ball with the same tag, compared case-insensitively. It is reset to "nothing" after each
	 * release.
	 */
	private String tempUserdata;

	private ChangeableText watchStopperText;

	private ChangeableText individualBreakerText;

	private ChangeableText wholeBunchBreakerText;

	private static final String BACK = "back";

	private static final String WATCHTRICK = "WATCHTRICK";

	private static final String WHOLEBUNCHBREAKERTRICK = "WHOLEBUNCHBREAKERTRICK";

	private static final String INDIVIDUALBREAKERTRICK = "INDIVIDUALBREAKERTRICK";

	private boolean isIndividualBreakerOn = false;

	private boolean isStopTimerUsed = false;

	/**
	 * Counts timer ticks while the clock is frozen. It is never reset, which works only because
	 * the freeze can be used once per scene.
	 */
	private int stopTimerCounter;

	private boolean isStopTimerOn = false;

	/**
	 * While true, the timer callback stops decrementing seconds.
	 */
	private boolean stopTime = false;

	private boolean isBunchBreakerUsed = false;

	private boolean isBunchBreakerOn = false;

	/**
	 * Set by pressing the whole-type button so the next single-ball tap triggers the bunch breaker
	 * instead of the individual breaker.
	 */
	private boolean isBunchBreakerCliked = false;

	/**
	 * The chain being built by the current drag, in touch order.
	 */
	private ArrayList<Sprite> selecedBalls;

	/**
	 * Replacement balls spawned during the current release, kept so that later spawns in the same
	 * column can push earlier ones further down.
	 */
	private ArrayList<Sprite> newlyCreatedBalls;

	private AudioManager audioManager;

	public GameScene(TextureManager textureManager, DotGame dotGame,
			DataManager dataManager, AudioManager audioManager) {
		 setUserData(Constants.GAME_SCENE);
		
		this.setBackground(new SpriteBackground(new Sprite(0, 0,
				textureManager.gameBgRegion.deepCopy()) {
			// To Enable Dithering
			@Override
			protected void onInitDraw(final GL10 pGL) {
				GLHelper.enableDither(pGL);
				super.onInitDraw(pGL);
			}

		}));

		 this.audioManager = audioManager;

		this.dotGame = dotGame;
		this.textureManager = textureManager;
		this.dataManager = dataManager;
		ballList = new ArrayList<Sprite>();
	    userDataList = new ArrayList<String>();
		selecedBalls = new ArrayList<Sprite>();
		newlyCreatedBalls = new ArrayList<Sprite>();
		// The grid is built before the buttons, so the panel sprites are attached later than the
		// balls.
		loadLevelData();
		createGameSceneButtons();
		sortChildren();
		this.setOnAreaTouchListener(this);
		// Binding keeps move and up events going to the area that received the down event.
		this.setTouchAreaBindingEnabled(true);
		this.setOnSceneTouchListener(this);
		
		   // seekTo(0) restarts the background track from its beginning on each new game.
		   if(Constants.isSoundOn){
		    	audioManager.bgMusic.seekTo(0);
		    	audioManager.bgMusic.play();
		    	audioManager.bgMusic.setLooping(true);
		    }
	}

	private void createGameSceneButtons() {

		// back button
		final Sprite backSprite = new Sprite(40, 0,
				textureManager.backButtonTextureRegion.deepCopy());
		backSprite.setUserData(BACK);
		this.registerTouchArea(backSprite);
		this.attachChild(backSprite);

		// verticalBar
		final Sprite verticalBar = new Sprite(25, 91,
				textureManager.verticalBarTextureRegion);
		verticalBar.setScaleY(0.9f);
		this.attachChild(verticalBar);

		// timerBgBar
		final Sprite timerBgBar = new Sprite(57, 160,
				textureManager.emptyButtonTextureRegion);
		this.attachChild(timerBgBar);

		// timerBgText
		final Sprite timerTextSprite = new Sprite(62, 165,
				textureManager.timerTextureRegion);
		this.attachChild(timerTextSprite);

		// scoreBgBar
		final Sprite scoreBgBar = new Sprite(57, 245,
				textureManager.emptyButtonTextureRegion);
		this.attachChild(scoreBgBar);

		// scoreBgText
		final Sprite scoreTextSprite = new Sprite(60, 250,
				textureManager.scoreTextureRegion);
		this.attachChild(scoreTextSprite);

		// watchBgBar
		final Sprite watchBgBar = new Sprite(57, 330,
				textureManager.watchTrickTextureRegion);
		watchBgBar.setUserData(WATCHTRICK);
		this.registerTouchArea(watchBgBar);
		this.attachChild(watchBgBar);

		// insideArrowBgBar
		final Sprite insideArrowBgBar = new Sprite(57, 415,
				textureManager.aeroinsideTextureRegion);
		insideArrowBgBar.setUserData(INDIVIDUALBREAKERTRICK);
		this.registerTouchArea(insideArrowBgBar);
		this.attachChild(insideArrowBgBar);

		// outsideArrowBgBar
		final Sprite outsideArrowBgBar = new Sprite(57, 500,
				textureManager.aerooutsideTextureRegion);
		outsideArrowBgBar.setUserData(WHOLEBUNCHBREAKERTRICK);
		this.registerTouchArea(outsideArrowBgBar);
		this.attachChild(outsideArrowBgBar);

		// timerText
		timeText = new ChangeableText(80, 185, textureManager.gameSceneFonts1, ""+seconds);
		this.attachChild(timeText);

		// Repeating one-second timer. Each tick either counts the clock down or, while frozen,
		// counts freeze ticks.
		this.timerHandler = new TimerHandler(1, true, new ITimerCallback() {

			public void onTimePassed(TimerHandler pTimerHandler) {
                
				if (stopTime == false) {
					seconds--;
					if (seconds == 0) {
						if(audioManager!=null && Constants.isSoundOn){
							audioManager.levelComplete.play();
						}
						// The final score is read back from the on-screen text, so scoreText must
						// always show the current score.
						Constants.currentScore = Integer.parseInt(scoreText
								.getText());
						clearScene();
						dotGame.setScene(Constants.GAME_OVER_SCENE);
					}
					timeText.setText("" + seconds);
				} else {
					stopTimerCounter++;
					// The counter reaches 5 on the fifth frozen tick, so the clock is frozen for
					// about five seconds: freeze at 37, ticks 1 to 5 leave it at 37, the sixth
					// tick shows 36.
					if (stopTimerCounter > 4) {
						stopTime = false;
					}
				}

			}
		});

		// Registering the handler on the scene starts the countdown once the scene is updated by
		// the engine.
		this.registerUpdateHandler(this.timerHandler);

		// score text
		scoreText = new ChangeableText(80, 270, textureManager.gameSceneFonts1,
				""+score,3);
		this.attachChild(scoreText);

		// watch stopper text
		watchStopperText = new ChangeableText(100, 340,
				textureManager.gameSceneFonts3, ""
						+ dataManager.getWatchStopper(),2);
		this.attachChild(watchStopperText);

		// individual breaker text
		individualBreakerText = new ChangeableText(97, 425,
				textureManager.gameSceneFonts3, ""
						+ dataManager.getIndividualBreaker(),2);
		this.attachChild(individualBreakerText);

		// whole bunch breaker text
		wholeBunchBreakerText = new ChangeableText(100, 510,
				textureManager.gameSceneFonts3, ""
						+ dataManager.getBunchBreaker(),2);
		this.attachChild(wholeBunchBreakerText);

		// A trick is ready to use at scene start only if the stored count for it is above zero.
		if (dataManager.getIndividualBreaker() != 0) {
			isIndividualBreakerOn = true;
		}
		if (dataManager.getWatchStopper() != 0) {
			isStopTimerOn = true;
		}
		if (dataManager.getBunchBreaker() != 0) {
			isBunchBreakerOn = true;
		}

	}

	private void loadLevelData() {
		
		// Copies every ball type tag into userDataList; the type chosen for each grid ball is read
		// from Constants.ballUserData by the same index as its texture.
		for(int  i=0; i<Constants.ballUserData.length; i++){
			userDataList.add(Constants.ballUserData[i]);
		}

		textureRegions = textureManager.chocolateBoxes;

		Sprite grid = new Sprite(212, 0, 778, 600,
				textureManager.gridTextureRegion);
		this.attachChild(grid);
		int xValue = 256, yValue = 40;
		int randomValue;
		
		
		// Six rows of eight columns, 88 pixels apart: x runs 256, 344, ... 872 and y runs 40, 128,
		// ... 480. The 88-pixel step is also the fall distance used in onSceneTouchEvent.
		for (int i = 0; i < 6; i++) {
			for (int j = 0; j < 8; j++) {
				/**
				 * Math.round(Math.random()*7) this will give random number
				 * between 0 to 7
				 */
				randomValue = (int) (Math.round(Math.random() * 7));
				// The index ranges from 0 to 7, so chocolateBoxes and ballUserData must each hold
				// at least eight entries, with matching positions.
				Sprite sprite = new Sprite(xValue, yValue,
						textureRegions[randomValue].deepCopy());
				sprite.setUserData(Constants.ballUserData[randomValue]);
				ballList.add(sprite);
				this.attachChild(sprite);
				this.registerTouchArea(sprite);
				xValue += 88;

			}
			xValue = 256;
			yValue += 88;
		}
	}

	/**
	 * Handles the side-panel buttons, told apart by their user-data tags. Down enlarges a button
	 * and runs its action; up restores its size. Ball sprites carry type tags that match no
	 * button, so for them this method returns false, leaving the event unhandled here.
	 */
	public boolean onAreaTouched(TouchEvent touchEvent, ITouchArea touchArea,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		if (touchArea instanceof Sprite) {
			if (touchEvent.isActionDown()) {
				final Sprite sprite = (Sprite) touchArea;
				String userData = sprite.getUserData().toString();
				if (userData.equalsIgnoreCase(BACK)) {
					sprite.setScale(1.1f);
					return true;
				} else if (userData.equalsIgnoreCase(INDIVIDUALBREAKERTRICK)) {
					sprite.setScale(1.1f);
					if(audioManager!=null && Constants.isSoundOn){
						audioManager.clickOnTrickButton.play();
					}
					// Buying the individual breaker needs a stored main score of at least 500 and
					// no charges left. It shows the instruction box, calls setMainScore with -500
					// and sets ten charges.
					if (dataManager.getMainScore() >= 500
							&& dataManager.getIndividualBreaker() == 0) {
						this.setChildScene(new InstructionBox(textureManager,
								dotGame, dataManager, audioManager,
								INDIVIDUALBREAKERTRICK, score));
						// subtract the current score value
						dataManager.setMainScore(-500);
						// set the value 10 to individual breaker.
						dataManager.setIndividualBreaker(10);
						individualBreakerText.setText(""
								+ dataManager.getIndividualBreaker());
						isIndividualBreakerOn = true;
					} else if (dataManager.getIndividualBreaker() == 0
							&& dataManager.getMainScore() < 500
							&& dataManager.getIndividualBreaker() == 0) {
						this.setChildScene(new MessageBoxScene(textureManager,
								dotGame, dataManager, audioManager,
								INDIVIDUALBREAKERTRICK, score));
					}

					return true;
				} else if (userData.equalsIgnoreCase(WATCHTRICK)) {
					sprite.setScale(1.1f);
					if(audioManager!=null && Constants.isSoundOn){
						audioManager.clickOnTrickButton.play();
					}
					// The freeze works only when charges exist and it has not yet been used in
					// this scene. Otherwise, with no charges and a main score of 1000 or more,
					// five charges are bought. With neither, a message box is shown.
					if (isStopTimerOn == true && isStopTimerUsed == false) {
						stopTime = true;
						dataManager.setWatchStopper(dataManager
								.getWatchStopper() - 1);
						watchStopperText.setText(""
								+ dataManager.getWatchStopper());
						isStopTimerUsed = true;
					} else if (isStopTimerUsed == false
							&& dataManager.getWatchStopper() == 0
							&& dataManager.getMainScore() >= 1000) {
						this.setChildScene(new InstructionBox(textureManager,
								dotGame, dataManager, audioManager, WATCHTRICK,
								score));
						// subtract the current score value
						dataManager.setMainScore(-1000);
						// set the value 5 to watch stopper.
						dataManager.setWatchStopper(5);
						watchStopperText.setText(""
								+ dataManager.getWatchStopper());
						isStopTimerOn = true;

					} else if (isStopTimerOn == false
							&& dataManager.getMainScore() < 1000) {

						this.setChildScene(new MessageBoxScene(textureManager,
								dotGame, dataManager, audioManager,
								WATCHTRICK, score));

					}

				}

				else if (userData.equalsIgnoreCase(WHOLEBUNCHBREAKERTRICK)) {
					sprite.setScale(1.1f);
					if(audioManager!=null && Constants.isSoundOn){
						audioManager.clickOnTrickButton.play();
					}
					if (isBunchBreakerUsed == false
							&& dataManager.getBunchBreaker() == 0
							&& dataManager.getMainScore() >= 5000) {
						this.setChildScene(new InstructionBox(textureManager,
								dotGame, dataManager, audioManager,
								WHOLEBUNCHBREAKERTRICK, score));
						// subtract the current score value
						dataManager.setMainScore(-5000);
						// set the value 5 to bunch breaker.
						dataManager.setBunchBreaker(5);
						wholeBunchBreakerText.setText(""
								+ dataManager.getBunchBreaker());
						isBunchBreakerOn = true;

					} else if (isBunchBreakerOn == false
							&& dataManager.getMainScore() < 5000) {

						this.setChildScene(new MessageBoxScene(textureManager,
								dotGame, dataManager, audioManager,
								WHOLEBUNCHBREAKERTRICK, score));
					}

					else if (isBunchBreakerOn == true
							&& isBunchBreakerUsed == false
							&& isBunchBreakerCliked == false) {
						// Arms the bunch breaker for the next single-ball release and switches off
						// the individual breaker, so that release goes to the bunch-breaker branch
						// in onSceneTouchEvent.
						isBunchBreakerCliked = true;
						isBunchBreakerOn = true;
						isIndividualBreakerOn = false;
					}

				}

			} else if (touchEvent.isActionUp()) {

				// Up only restores the scale; every button action except Back runs on down.
				final Sprite sprite = (Sprite) touchArea;
				String userData = sprite.getUserData().toString();
				if (userData.equalsIgnoreCase(INDIVIDUALBREAKERTRICK)) {
					sprite.setScale(1f);

					return true;
				} else if (userData.equalsIgnoreCase(WATCHTRICK)) {
					sprite.setScale(1f);

					return true;
				} else if (userData.equalsIgnoreCase(WHOLEBUNCHBREAKERTRICK)) {
					sprite.setScale(1f);

					return true;
				} else if (userData.equalsIgnoreCase(BACK)) {
					sprite.setScale(1f);
					
					// Back acts on release, not on press: the scene is torn down and the menu
					// scene is shown.
					clearScene();
					dotGame.setScene(Constants.MENU_SCENE);
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Builds and resolves chains of balls. Down starts a chain on the ball under the finger, move
	 * extends or cancels it, and up removes the chain, drops the balls above, spawns replacements
	 * and scores one point per ball.
	 */
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent touchEvent) {

		if (touchEvent.isActionDown()) {
			// Returns after the first hit, so only one ball starts the chain. Touching empty grid
			// space leaves selecedBalls empty.
			for (int i = 0; i < ballList.size(); i++) {
				final Sprite sprite = ballList.get(i);
				if (sprite.contains(touchEvent.getX(), touchEvent.getY())) {
					
					tempUserdata = sprite.getUserData().toString();
					selecedBalls.add(sprite);	
					sprite.setAlpha(0.5f);
					sprite.setScale(0.75f);
					
					return true;
				}
			}

		} else if (touchEvent.isActionMove()) {
			// Each move event scans all balls. A ball already in the chain is ignored, so dragging
			// back over it changes nothing.
			for (int i = 0; i < ballList.size(); i++) {
				Sprite sprite = ballList.get(i);
				if (sprite.contains(touchEvent.getX(), touchEvent.getY())) {
					if(selecedBalls.contains(sprite)){
						// already part of the current chain
					}
					else{
						sprite.setAlpha(0.5f);
						sprite.setScale(0.75f);
					// A same-type ball joins the chain and becomes the new reference. The type
					// check follows the previous ball's tag, and any ball under the finger
					// qualifies, not only neighbours.
					if (sprite.getUserData().toString()
							.equalsIgnoreCase(tempUserdata)) {
						tempUserdata = sprite.getUserData().toString();
						selecedBalls.add(sprite);
						
						if(selecedBalls.size()>0){
							sprite.setAlpha(0.5f);
							sprite.setScale(0.75f);
						}
						return true;
						
					}
				else{
					// Crossing a ball of another type cancels the whole drag: every chained ball
					// and the crossed ball are restored to full alpha and scale, and the chain is
					// emptied.
					for (int j = 0; j < selecedBalls.size(); j++) {
						sprite = selecedBalls.get(j);
						sprite.setAlpha(1f);
						sprite.setScale(1f);
					}
					sprite = ballList.get(i);
					sprite.setAlpha(1f);
					sprite.setScale(1f);
					selecedBalls.clear();
				}
					}
				}
					
			}

		} else if (touchEvent.isActionUp()) {
			// A chain of two or more balls is cleared in every case. A single ball needs one of
			// the breaker tricks.
			if(selecedBalls.size()>1){
				if(audioManager!=null&& Constants.isSoundOn){
					audioManager.match.play();
				}
				// For each removed ball, every remaining ball in the same column and higher on
				// screen (smaller y) gets one 88-pixel fall. Two removed balls below it give two
				// falls. Positions read here do not yet include these falls, because modifiers
				// only move sprites on later updates.
				for(int i=0;i<selecedBalls.size();i++){
					ballList.remove(selecedBalls.get(i));
					for(int k=0;k<ballList.size();k++){
						// Columns are matched by exact x. Falls change only y, so balls keep the x
						// of their grid column.
						if(ballList.get(k).getX()==selecedBalls.get(i).getX()){
							if(ballList.get(k).getY()<selecedBalls.get(i).getY()){
								    ballList.get(k).registerEntityModifier(new MoveByModifier(0.4f,0, 88)); 
							}
						}
					}
				}
				// Each removed ball adds one to the round score and calls setMainScore(1), then
				// spawns a random ball at its x, at y -48, one row above the top row.
				for(int  j=0; j< selecedBalls.size(); j++){
				  score ++;
			      dataManager.setMainScore(1);
			      scoreText.setText(""+score);
				  final int random = (int)(Math.round(Math.random()*7));
				  Sprite sprite = new Sprite(selecedBalls.get(j).getX(), -48, textureRegions[random].deepCopy());
				  sprite.setUserData(Constants.ballUserData[random]);
				  ballList.add(sprite);
				  this.attachChild(sprite);
				  this.registerTouchArea(sprite);
				  newlyCreatedBalls.add(sprite);
				  // Every replacement spawned so far in this column gets another 88-pixel fall. If
				  // two balls are removed from one column, the first spawn falls twice, -48 to
				  // 128, and the second once, -48 to 40, filling the top two rows.
				  for(int k=0;k<newlyCreatedBalls.size();k++){
						if(newlyCreatedBalls.get(k).getX()==selecedBalls.get(j).getX()){
							    newlyCreatedBalls.get(k).registerEntityModifier(new MoveByModifier(0.4f,0, 88)); 
						}
					}
				  // The removed ball is unregistered and detached only after its x has been used
				  // for the spawn.
				  this.unregisterTouchArea(selecedBalls.get(j));
				  selecedBalls.get(j).detachSelf();
				}
				
				selecedBalls.clear();
				newlyCreatedBalls.clear();
				// Reset so that the next drag cannot match the previous chain's type before a down
				// event sets it.
				tempUserdata = "nothing";
				return true;
			}
			else if(selecedBalls.size()==1){
				if(audioManager!=null && Constants.isSoundOn){
					audioManager.match1.play();
				}
				// With the individual breaker on, a single tapped ball is removed like a one-ball
				// chain and one charge is spent. The breaker turns off when the count reaches
				// zero.
				if (isIndividualBreakerOn == true) {
					for(int k=0;k<ballList.size();k++){
						if(ballList.get(k).getX()==selecedBalls.get(0).getX()){
							if(ballList.get(k).getY()<selecedBalls.get(0).getY()){
								    ballList.get(k).registerEntityModifier(new MoveByModifier(0.4f,0, 88)); 
							}
						}
					}
				  score ++;
				  dataManager.setMainScore(1);
			      scoreText.setText(""+score);
				  final int random = (int)(Math.round(Math.random()*7));
				  Sprite sprite = new Sprite(selecedBalls.get(0).getX(), -48, textureRegions[random].deepCopy());
				  sprite.setUserData(Constants.ballUserData[random]);
				  ballList.add(sprite);
				  this.attachChild(sprite);
				  sprite.registerEntityModifier(new MoveByModifier(0.4f,0, 88));
				  ballList.remove(selecedBalls.get(0));
				  this.unregisterTouchArea(selecedBalls.get(0));
				  selecedBalls.get(0).detachSelf();
				  dataManager.setIndividualBreaker(dataManager.getIndividualBreaker()-1);
				  individualBreakerText.setText(""+  dataManager.getIndividualBreaker());
					if(dataManager.getIndividualBreaker()==0){
						isIndividualBreakerOn = false;
					}
				} else if (isBunchBreakerOn == true
						&& isBunchBreakerUsed == false && isBunchBreakerCliked == true) {
					
					
					
					// The bunch breaker widens the single selection to every ball on the grid of
					// the same type, then clears them all with the same fall-and-spawn steps, at a
					// slower 0.75-second fall.
					for(int i=0;i<ballList.size();i++){
					    				
						if(ballList.get(i)!=selecedBalls.get(0)&&ballList.get(i).getUserData().toString().equalsIgnoreCase(selecedBalls.get(0).getUserData().toString())){
							selecedBalls.add(ballList.get(i));
							
						}
						}
					
					// Iterates the whole widened selection, so a ball above several removed balls
					// in its column gets one fall for each of them.
					for(int i=0;i<selecedBalls.size();i++){
						Sprite m_sprite = selecedBalls.get(i);
						for(int k=0;k<ballList.size();k++){
							if(ballList.get(k).getX()==m_sprite.getX()){
								if(ballList.get(k).getY()<m_sprite.getY()){
									    ballList.get(k).registerEntityModifier(new MoveByModifier(0.75f,0, 88)); 
								}
							}
						}
					}
					for(int j=0; j< selecedBalls.size(); j++){
					  score ++;
				      dataManager.setMainScore(1);
				      scoreText.setText(""+score);
					  final int random = (int)(Math.round(Math.random()*7));
					  Sprite newBall = new Sprite(selecedBalls.get(j).getX(), -48, textureRegions[random].deepCopy());
					  newBall.setUserData(Constants.ballUserData[random]);
					  ballList.add(newBall);
					  this.attachChild(newBall);
					  this.registerTouchArea(newBall);
					  newlyCreatedBalls.add(newBall);
					  for(int k=0;k<newlyCreatedBalls.size();k++){
							if(newlyCreatedBalls.get(k).getX()==selecedBalls.get(j).getX()){
								    newlyCreatedBalls.get(k).registerEntityModifier(new MoveByModifier(0.75f,0, 88)); 
							}
						}
					  ballList.remove(selecedBalls.get(j));
					  this.unregisterTouchArea(selecedBalls.get(j));
					  selecedBalls.get(j).detachSelf();
					  
					}
					// One bunch-breaker charge is spent per use, and the trick is then locked for
					// the rest of the scene by isBunchBreakerUsed.
					dataManager.setBunchBreaker(dataManager.getBunchBreaker()-1);
					wholeBunchBreakerText.setText(""
							+ dataManager.getBunchBreaker());
					if(dataManager.getBunchBreaker()==0){
						isBunchBreakerOn = false;
					}
					
					// Disarms the bunch breaker and gives control back to the individual breaker
					// if it still has charges.
					isBunchBreakerCliked = false;
					isBunchBreakerUsed = true;
					if(dataManager.getIndividualBreaker()>0){
						isIndividualBreakerOn = true;
					}
				} else {
					// A single ball with no trick active is just deselected.
					selecedBalls.get(0).setAlpha(1f);
					selecedBalls.get(0).setScale(1f);
				}
			}
			// Runs after both the chain branch and the single-ball branch, so every release ends
			// with an empty selection.
			selecedBalls.clear();
			newlyCreatedBalls.clear();
			tempUserdata = "nothing";
			return true;
		}
		return false;

	}

	
	/**
	 * Pauses the music and removes every child, modifier, touch area and update handler, including
	 * the countdown timer.
	 */
	public void clearScene(){
		if(audioManager!=null && Constants.isSoundOn){
			 if(audioManager.bgMusic.isPlaying()){
				    audioManager.bgMusic.pause();
			    }
		 }
	
	// The removal is queued on the engine's update thread so that the entity tree is not changed
	// while the engine is updating or drawing it. It therefore takes effect after this method
	// returns.
	dotGame.runOnUpdateThread(new Runnable() {
		public void run() {

			GameScene.this.detachChildren();
			GameScene.this.clearEntityModifiers();
			GameScene.this.clearTouchAreas();
			GameScene.this.clearUpdateHandlers();
		}
	});
}
}
