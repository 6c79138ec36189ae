/*
 * Checks the first start with no stored preferences. The loading scene shows right after setup.
 * Within 100 simulated ms the menu follows with scene id 1, zeroed counters, sound on and the menu
 * track playing.
 */
package com.example.dotgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.example.manager.AudioManager;
import com.example.scene.LoadingScene;
import com.example.scene.MenuScene;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startShowsLoadingSceneThenMenuWithSeededPreferencesAndMusic() {
		DotGame game = Robolectric.buildActivity(DotGame.class).setup().get();
		// Nothing posted has run yet, since the main looper waits until it is advanced.
		assertTrue(game.getEngine().getScene() instanceof LoadingScene);

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue(game.getEngine().getScene() instanceof MenuScene);
		assertEquals(1, game.getEngine().getScene().getUserData());
		// getPreferences(0) opens the activity's own private file; the -1 defaults tell a missing
		// key from a seeded 0.
		SharedPreferences preferences = game.getPreferences(0);
		assertEquals(0, preferences.getInt("MainScore", -1));
		assertEquals(0, preferences.getInt("WatchStopper", -1));
		assertEquals(0, preferences.getInt("IndividualBreaker", -1));
		assertEquals(0, preferences.getInt("BunchBreaker", -1));
		assertEquals(0, preferences.getInt("HighestScore", -1));
		assertTrue(preferences.getBoolean("soundOn", false));
		AudioManager audio = Player.field(game, "audioManager");
		assertTrue(audio.MenuBgMusic.isPlaying());
	}
}
