/*
 * Covers the menu and the lifecycle around it: the sound toggle and its persistence, the timed
 * instruction scene, the back key from every scene, and pausing or resuming the activity.
 * Persistence is checked by pausing one activity and starting a second Player in the same test,
 * whose preferences carry over.
 */
package com.example.dotgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.common.Constants;
import com.example.manager.DataManager;
import com.example.scene.InstructionScene;
import com.example.scene.MenuScene;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void soundButtonSwitchesMusicAndIsRestoredOnTheNextStart() {
		Player player = new Player();
		AnimatedSprite sound = Player.field(player.scene(), "soundSprite");
		// Tile 0 is shown while sound is on, tile 1 when it is off.
		assertEquals(0, sound.getCurrentTileIndex());

		player.tap(950, 50);
		assertEquals(1, sound.getCurrentTileIndex());
		assertFalse(player.audio().MenuBgMusic.isPlaying());
		assertFalse(Constants.isSoundOn);
		player.tap(950, 50);
		assertEquals(0, sound.getCurrentTileIndex());
		assertTrue(player.audio().MenuBgMusic.isPlaying());
		assertTrue(player.data().getSoundValue());
		// The third tap leaves sound off for the restart check below.
		player.tap(950, 50);
		assertFalse(player.data().getSoundValue());

		// The first activity is paused before the second starts; the second must show tile 1 and
		// keep the menu track silent.
		player.controller.pause();
		Player next = new Player();
		assertEquals(1, ((AnimatedSprite) Player.field(next.scene(), "soundSprite")).getCurrentTileIndex());
		assertFalse(next.audio().MenuBgMusic.isPlaying());
	}

	@Test
	public void instructionsAddAPageASecondThenReturnToTheMenu() {
		Player player = new Player();
		player.tap(160, 50);
		assertTrue(player.scene() instanceof InstructionScene);
		assertFalse(player.audio().MenuBgMusic.isPlaying());

		// Field i reads 1 after 1.1 s and 11 after 11.1 s with scene id 5 still shown; the menu
		// returns after 12.1 s.
		player.run(1.1);
		assertEquals(1, (int) Player.field(player.scene(), "i"));
		player.run(10);
		assertEquals(11, (int) Player.field(player.scene(), "i"));
		assertEquals(5, player.sceneId());
		player.run(1);
		assertTrue(player.scene() instanceof MenuScene);
		assertTrue(player.audio().MenuBgMusic.isPlaying());
	}

	@Test
	public void backKeyOpensTheMenuFromEachSceneAndFinishesOnTheMenu() {
		Player player = new Player();
		player.tap(160, 50);
		player.back();
		assertEquals(1, player.sceneId());

		player.play();
		player.back();
		assertEquals(1, player.sceneId());
		assertFalse(player.audio().bgMusic.isPlaying());
		assertTrue(player.audio().MenuBgMusic.isPlaying());

		player.play();
		player.run(61);
		assertEquals(4, player.sceneId());
		player.back();
		assertEquals(1, player.sceneId());
		// From game over the back key opens the menu; only a back on the menu finishes the
		// activity.
		assertFalse(player.game.isFinishing());
		player.back();
		assertTrue(player.game.isFinishing());
	}

	@Test
	public void pauseAndResumeStopAndRestartThePlayingTrack() {
		Player player = new Player();
		player.controller.pause();
		assertFalse(player.audio().MenuBgMusic.isPlaying());
		player.controller.resume();
		assertTrue(player.audio().MenuBgMusic.isPlaying());

		player.play();
		player.controller.pause();
		assertFalse(player.audio().bgMusic.isPlaying());
		player.controller.resume();
		assertTrue(player.audio().bgMusic.isPlaying());
		assertFalse(player.audio().MenuBgMusic.isPlaying());

		// (90, 40) is the in-game back button and (950, 50) the menu sound button; with sound off,
		// resume must start neither track.
		player.tap(90, 40);
		player.tap(950, 50);
		player.controller.pause();
		player.controller.resume();
		assertFalse(player.audio().MenuBgMusic.isPlaying());
		assertFalse(player.audio().bgMusic.isPlaying());
	}

	@Test
	public void storedProgressSurvivesARestartAndIsSeededOnlyOnce() {
		Player player = new Player();
		DataManager data = player.data();
		data.setMainScore(120);
		// setMainScore adds to the stored score, as 120 then 30 must read back as 150, while the
		// other setters replace.
		data.setMainScore(30);
		data.setHighestScore(40);
		data.setWatchStopper(3);
		data.setIndividualBreaker(9);
		data.setBunchBreaker(2);

		player.controller.pause();
		DataManager next = new Player().data();
		assertEquals(150, next.getMainScore());
		assertEquals(40, next.getHighestScore());
		assertEquals(3, next.getWatchStopper());
		assertEquals(9, next.getIndividualBreaker());
		assertEquals(2, next.getBunchBreaker());
	}
}
