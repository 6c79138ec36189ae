/*
 * Runs one Robolectric test from a plain main method, so the game can be started without a test
 * harness. start() builds DotGame through its full create, start and resume setup and prints the
 * engine's scene. It then advances the simulated main-looper clock and prints the scene again.
 */
package com.example.dotgame;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts DotGame under Robolectric, its Android host here: the activity is launched, its engine
 * runs for a second on the main looper, and each scene it shows is printed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class Launcher {

	public static void main(String[] args) {
		// runClasses honours @RunWith, so start() runs inside Robolectric's Android environment
		// rather than on a bare JVM.
		Result result = JUnitCore.runClasses(Launcher.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() {
		DotGame dotGame = Robolectric.buildActivity(DotGame.class).setup().get();
		print(dotGame);
		// Robolectric's paused main looper runs nothing posted until it is told to; idleFor runs
		// everything that falls due within one simulated second.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		print(dotGame);
	}

	private static void print(DotGame dotGame) {
		System.out.println("DotGame shows " + dotGame.getEngine().getScene().getClass().getSimpleName()
				+ " (scene id " + dotGame.getEngine().getScene().getUserData() + ")");
	}
}
