package com.example.dotgame;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;

import org.anddev.andengine.entity.scene.Scene;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Plays DotGame as a person does: touches on its view, the back key, time on the main looper. */
class Player {

	final ActivityController<DotGame> controller;
	final DotGame game;

	/** Starts DotGame and runs it until the menu shows. */
	Player() {
		controller = Robolectric.buildActivity(DotGame.class).setup();
		game = controller.get();
		run(0.5);
	}

	/** Stores values in DotGame's preferences as an earlier run would have left them. */
	static void stored(String key, int value) {
		RuntimeEnvironment.getApplication().getSharedPreferences("DotGame", Context.MODE_PRIVATE).edit()
				.putBoolean("PREF_FIRST_RUN", false).putBoolean("soundOn", true).putInt(key, value).commit();
	}

	void run(double seconds) {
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

	void back() {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** Reads a field of the game's own objects, such as a scene's private state. */
	@SuppressWarnings("unchecked")
	static <T> T field(Object owner, String name) {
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
