/*
 * Tests the three purchasable tricks: buying them at or below their price, then using each in
 * play. playWith stores one preference before the activity starts. A purchase opens an
 * InstructionBox overlay, and a shortfall opens a MessageBoxScene.
 */
package com.example.dotgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.example.common.Constants;
import com.example.scene.InstructionBox;
import com.example.scene.MessageBoxScene;

import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The trick buttons sit at x = 57: watch stopper at y = 330, individual at 415, whole bunch at 500. */
@RunWith(RobolectricTestRunner.class)
public class TrickTest {

	/**
	 * Tap y values are the documented button y plus 40, so 330 becomes 370; taps use x 107, which
	 * is 50 past the buttons' x.
	 */
	private static final int WATCH = 370, INDIVIDUAL = 455, BUNCH = 540;

	private static Player playWith(String key, int value) {
		Player.stored(key, value);
		Player player = new Player();
		player.play();
		return player;
	}

	/** Presses OK on the overlay; the game goes on under it. */
	private static void ok(Player player) {
		// (512, 370) is the overlay's OK button.
		player.tap(512, 370);
		assertNull(player.childScene());
	}

	@Test
	public void individualBreakerIsBoughtThenRemovesOneBallPerTap() {
		Player player = playWith("MainScore", 500);
		player.tap(107, INDIVIDUAL);
		assertTrue(player.childScene() instanceof InstructionBox);
		assertEquals(0, player.data().getMainScore());
		assertEquals(10, player.data().getIndividualBreaker());
		assertEquals("10", player.text("individualBreakerText"));
		ok(player);

		// The ball at (3,2) drops one row into the tapped cell; one cleared ball scores 1.
		Sprite above = player.ball(3, 2);
		player.tapCell(3, 3);
		player.run(0.5);
		player.assertBoardFull();
		assertSame(above, player.ball(3, 3));
		assertEquals("1", player.text("scoreText"));
		assertEquals(9, player.data().getIndividualBreaker());
		assertEquals("9", player.text("individualBreakerText"));
	}

	@Test
	public void tricksShowWhatIsMissingBelowTheirPrice() {
		// 499 is under all three prices the other tests use (500, 1000 and 5000), so every trick
		// is refused and the score is kept.
		Player player = playWith("MainScore", 499);
		player.tap(107, INDIVIDUAL);
		assertTrue(player.childScene() instanceof MessageBoxScene);
		ok(player);
		player.tap(107, WATCH);
		assertTrue(player.childScene() instanceof MessageBoxScene);
		ok(player);
		player.tap(107, BUNCH);
		assertTrue(player.childScene() instanceof MessageBoxScene);
		ok(player);
		assertEquals(499, player.data().getMainScore());
		// The countdown kept running under the overlays.
		player.run(1.05);
		assertEquals("59", player.text("timeText"));
	}

	@Test
	public void watchStopperIsBoughtAtExactlyItsPrice() {
		Player player = playWith("MainScore", 1000);
		player.tap(107, WATCH);
		assertTrue(player.childScene() instanceof InstructionBox);
		assertEquals(0, player.data().getMainScore());
		assertEquals(5, player.data().getWatchStopper());
		assertEquals("5", player.text("watchStopperText"));
	}

	@Test
	public void watchStopperStopsTheCountdownForFiveSecondsOncePerGame() {
		// Starting with two, one use leaves one, and the clock holds 60 through 5.5 s before it
		// resumes; a second tap in the same game leaves the count at 1 and the clock runs on.
		Player player = playWith("WatchStopper", 2);
		player.tap(107, WATCH);
		assertEquals(1, player.data().getWatchStopper());
		player.run(5.5);
		assertEquals("60", player.text("timeText"));
		player.run(1);
		assertEquals("59", player.text("timeText"));
		player.tap(107, WATCH);
		assertEquals(1, player.data().getWatchStopper());
		player.run(1);
		assertEquals("58", player.text("timeText"));
	}

	@Test
	public void wholeBunchBreakerIsBoughtAtExactlyItsPrice() {
		Player player = playWith("MainScore", 5000);
		player.tap(107, BUNCH);
		assertTrue(player.childScene() instanceof InstructionBox);
		assertEquals(0, player.data().getMainScore());
		assertEquals(5, player.data().getBunchBreaker());
		assertEquals("5", player.text("wholeBunchBreakerText"));
	}

	@Test
	public void wholeBunchBreakerRemovesEveryBallOfTheTappedColourOncePerGame() {
		Player player = playWith("BunchBreaker", 2);
		for (Sprite ball : player.balls()) {
			ball.setUserData(Constants.BLUEBALL);
		}
		player.ball(1, 1).setUserData(Constants.REDBALL);
		player.ball(6, 2).setUserData(Constants.REDBALL);
		player.ball(6, 4).setUserData(Constants.REDBALL);
		// Red balls sit at (1,1), (6,2) and (6,4). The ball at (6,1) has two cleared cells below
		// it, so it must end on (6,3). Three cleared balls score 3.
		Sprite above = player.ball(6, 1);

		player.tap(107, BUNCH);
		player.tapCell(6, 4);
		player.run(1);
		player.assertBoardFull();
		assertSame(above, player.ball(6, 3));
		assertEquals("3", player.text("scoreText"));
		assertEquals(1, player.data().getBunchBreaker());

		// On a second use in the same game, the tap on (0,0) clears nothing and the count stays 1.
		player.tap(107, BUNCH);
		player.tapCell(0, 0);
		assertEquals("3", player.text("scoreText"));
		assertEquals(1, player.data().getBunchBreaker());
	}
}
