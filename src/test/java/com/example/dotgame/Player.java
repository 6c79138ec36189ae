/*
 * Test driver shared by the game tests. It owns one Robolectric activity controller and turns
 * camera-space points and grid cells into MotionEvents on the content view. It advances the main
 * looper's simulated clock and reads the game's private fields by reflection. Every query goes
 * through the engine's current scene, so it must be called while the expected scene is shown; for
 * example, balls() throws AssertionError outside the game scene.
 */
package com.example.dotgame;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.example.common.Constants;
import com.example.manager.AudioManager;
import com.example.manager.DataManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Plays DotGame as a person does: touches on its view, the back key, time on the main looper. */
class Player {

	/**
	 * Kept so tests can pause and resume the activity's lifecycle.
	 */
	final ActivityController<DotGame> controller;
	final DotGame game;

	/** Starts DotGame and runs it until the menu shows. */
	Player() {
		controller = Robolectric.buildActivity(DotGame.class).setup();
		game = controller.get();
		// 500 ms is well past the 100 ms StartTest needs for the menu to show.
		run(0.5);
	}

	/** Stores values in DotGame's preferences as an earlier run would have left them. */
	static void stored(String key, int value) {
		// commit() writes synchronously, so a Player built right after already sees these values.
		RuntimeEnvironment.getApplication().getSharedPreferences("DotGame", Context.MODE_PRIVATE).edit()
				.putBoolean("PREF_FIRST_RUN", false).putBoolean("soundOn", true).putInt(key, value).commit();
	}

	void run(double seconds) {
		// Seconds become whole milliseconds, truncated: 1.05 gives 1050.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	Scene scene() {
		return game.getEngine().getScene();
	}

	Object sceneId() {
		return scene().getUserData();
	}

	/** Sends one touch at a point of the 1024 x 600 camera space to the activity's view. */
	void touch(int action, float x, float y) {
		View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		// Engine.onTouch multiplies by camera size over view size, which undoes this scaling for a
		// 1024-wide camera: on a 2048-pixel view, x 520 is sent as 1040 and arrives as 520.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * view.getWidth() / 1024f,
				y * view.getHeight() / 600f, 0));
	}

	void press(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
	}

	void release(float x, float y) {
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void tap(float x, float y) {
		press(x, y);
		release(x, y);
	}

	/** Presses and releases PLAY on the menu. */
	void play() {
		tap(520, 540);
	}

	/** Touches the centre of a grid cell: columns 0 to 7, rows 0 to 5, 88 px apart. */
	void touchCell(int action, int[] cell) {
		// Column 7, row 5 is touched at (912, 520).
		touch(action, 296 + 88 * cell[0], 80 + 88 * cell[1]);
	}

	void tapCell(int column, int row) {
		int[] cell = { column, row };
		touchCell(MotionEvent.ACTION_DOWN, cell);
		touchCell(MotionEvent.ACTION_UP, cell);
	}

	void drag(int[]... cells) {
		touchCell(MotionEvent.ACTION_DOWN, cells[0]);
		for (int[] cell : cells) {
			touchCell(MotionEvent.ACTION_MOVE, cell);
		}
		touchCell(MotionEvent.ACTION_UP, cells[cells.length - 1]);
	}

	/** Gives the balls on these cells one colour, then drags across them. */
	void dragChain(int[]... cells) {
		for (int[] cell : cells) {
			ball(cell[0], cell[1]).setUserData(Constants.REDBALL);
		}
		drag(cells);
	}

	List<Sprite> balls() {
		return field(scene(), "ballList");
	}

	Sprite ball(int column, int row) {
		for (Sprite ball : balls()) {
			// A sprite's position lies 40 px left of and above its touch centre; the match allows
			// 1 px, so a ball mid-fall matches no cell.
			if (Math.abs(ball.getX() - 256 - 88 * column) < 1 && Math.abs(ball.getY() - 40 - 88 * row) < 1) {
				return ball;
			}
		}
		throw new AssertionError("no ball at " + column + ", " + row);
	}

	/** Fails unless each of the 48 cells holds exactly one ball, at rest on its place. */
	void assertBoardFull() {
		Set<Integer> cells = new HashSet<Integer>();
		for (Sprite ball : balls()) {
			// Rounding finds the nearest cell, then the y check demands the ball sit exactly on
			// its row, so a falling ball fails. The key column times 8 plus row is unique because
			// rows stay below 8, so two balls on one cell fail the add.
			int column = Math.round((ball.getX() - 256) / 88), row = Math.round((ball.getY() - 40) / 88);
			if (column < 0 || column > 7 || row < 0 || row > 5 || Math.abs(ball.getY() - 40 - 88 * row) > 0.01
					|| !cells.add(column * 8 + row)) {
				throw new AssertionError("ball out of place at " + ball.getX() + ", " + ball.getY());
			}
		}
		if (cells.size() != 48) {
			throw new AssertionError(cells.size() + " balls");
		}
	}

	/** The text of a ChangeableText field of the current scene, such as timeText. */
	String text(String name) {
		return ((ChangeableText) field(scene(), name)).getText();
	}

	Scene childScene() {
		return field(scene(), "mChildScene");
	}

	DataManager data() {
		return field(game, "dataManager");
	}

	AudioManager audio() {
		return field(game, "audioManager");
	}

	void back() {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** Reads a field of the game's own objects, such as a scene's private state. */
	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) {
		// Walks up the class chain so that fields declared in a superclass, such as mChildren, are
		// found; the most derived declaration wins.
		for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return (T) field.get(owner);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + name);
	}
}
