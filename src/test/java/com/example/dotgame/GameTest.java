/*
 * Plays whole rounds through Player and checks what the game scene exposes: the ball grid, the
 * ChangeableText labels, DataManager totals and which music track plays. Each test starts a fresh
 * activity and taps PLAY, then drives touches and simulated seconds. Colours are forced through
 * ball user data so the chains are known in advance.
 */
package com.example.dotgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.example.common.Constants;
import com.example.scene.GameOverScene;
import com.example.scene.GameScene;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/**
	 * Ball colours are these user-data tags; tests set them on sprites to build or break chains
	 * whatever colours the board was given.
	 */
	private static final String RED = Constants.REDBALL, BLUE = Constants.BLUEBALL;

	@Test
	public void playOpensAFullGridWithTimerScoreTricksAndMusic() {
		Player player = new Player();
		player.play();
		assertTrue(player.scene() instanceof GameScene);
		assertEquals(3, player.sceneId());
		assertEquals(48, player.balls().size());
		player.assertBoardFull();
		assertEquals("60", player.text("timeText"));
		assertEquals("0", player.text("scoreText"));
		assertEquals("0", player.text("watchStopperText"));
		assertEquals("0", player.text("individualBreakerText"));
		assertEquals("0", player.text("wholeBunchBreakerText"));
		assertTrue(player.audio().bgMusic.isPlaying());
		assertFalse(player.audio().MenuBgMusic.isPlaying());
	}

	@Test
	public void chainOfOneColourIsClearedAndEachColumnFallsAndRefillsByItsOwnCount() {
		Player player = new Player();
		player.play();
		// Cleared cells are (5,4), (6,4), (6,5) and (7,5). Column 5 loses one ball under (5,3), so
		// that ball drops one row. Column 6 loses two under (6,3), so that ball drops to (6,5).
		// Column 7 loses one under (7,4).
		Sprite aboveOne = player.ball(5, 3), aboveTwo = player.ball(6, 3), aboveOneOfSeven = player.ball(7, 4);

		player.dragChain(new int[] { 5, 4 }, new int[] { 6, 4 }, new int[] { 6, 5 }, new int[] { 7, 5 });
		// Half a second lets the falls end; assertBoardFull fails on a ball still between rows.
		player.run(0.5);
		player.assertBoardFull();
		assertSame(aboveOne, player.ball(5, 4));
		assertSame(aboveTwo, player.ball(6, 5));
		assertSame(aboveOneOfSeven, player.ball(7, 5));
		// One point per cleared ball: four balls, score 4.
		assertEquals("4", player.text("scoreText"));
		assertEquals(4, player.data().getMainScore());
	}

	@Test
	public void otherColourDropsTheChainAndALoneBallIsOnlyRestored() {
		Player player = new Player();
		player.play();
		player.ball(0, 0).setUserData(RED);
		player.ball(1, 0).setUserData(BLUE);
		List<Sprite> before = new ArrayList<Sprite>(player.balls());

		// The drag goes from a red ball to a blue one, so nothing is expected to clear; the lone
		// tap afterwards must not clear either, and the list keeps its sprites in order.
		player.drag(new int[] { 0, 0 }, new int[] { 1, 0 });
		player.tapCell(3, 3);
		player.run(0.5);
		assertEquals(before, player.balls());
		player.assertBoardFull();
		assertEquals("0", player.text("scoreText"));
		assertEquals(0, player.data().getMainScore());
	}

	@Test
	public void countdownEndsTheGameWithItsScore() {
		Player player = new Player();
		player.play();
		player.dragChain(new int[] { 0, 5 }, new int[] { 1, 5 });
		// 1.05 s passes the first one-second tick with margin, 58 more reach "1", and the last
		// second ends the round with the two-ball chain's score.
		player.run(1.05);
		assertEquals("59", player.text("timeText"));
		player.run(58);
		assertEquals("1", player.text("timeText"));
		player.run(1);
		assertTrue(player.scene() instanceof GameOverScene);
		assertEquals(2, Constants.currentScore);
		assertFalse(player.audio().bgMusic.isPlaying());
	}

	@Test
	public void backButtonPausesTheGameMusicAndOpensTheMenu() {
		Player player = new Player();
		player.play();
		// The back button acts on release: after the press alone, scene id 3 is still shown.
		player.press(90, 40);
		assertEquals(3, player.sceneId());
		player.release(90, 40);
		assertEquals(1, player.sceneId());
		assertFalse(player.audio().bgMusic.isPlaying());
		assertTrue(player.audio().MenuBgMusic.isPlaying());
	}

	@Test
	public void gameOverRaisesABeatenHighScoreAndReplaysOrGoesBack() {
		Player.stored("HighestScore", 1);
		Player player = new Player();
		player.play();
		player.dragChain(new int[] { 4, 1 }, new int[] { 4, 2 });
		player.run(60.5);
		// The stored best was 1, so this round's 2 raises it; texts come in the scene's child
		// order.
		assertEquals(List.of("Your Score : 2", "HighScore : 2", "Total : 2"), texts(player.scene()));
		assertEquals(2, player.data().getHighestScore());

		player.tap(512, 370);
		assertEquals(3, player.sceneId());
		assertEquals("60", player.text("timeText"));
		player.run(60.5);
		assertEquals(List.of("Your Score : 0", "HighScore : 2", "Total : 2"), texts(player.scene()));
		// A scoreless round leaves HighScore at 2; the tap at (100, 510) returns to scene id 1.
		player.tap(100, 510);
		assertEquals(1, player.sceneId());
	}

	/**
	 * Collects the scene's Text children in child order; ChangeableText extends Text, so changing
	 * labels are included.
	 */
	private static List<String> texts(Entity scene) {
		List<String> texts = new ArrayList<String>();
		for (Entity child : Player.<List<Entity>>field(scene, "mChildren")) {
			if (child instanceof Text) {
				texts.add(((Text) child).getText());
			}
		}
		return texts;
	}
}
