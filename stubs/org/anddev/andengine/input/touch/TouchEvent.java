/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.input.touch;

import android.view.MotionEvent;

/** A touch in the camera's space. */
public class TouchEvent {

	private final int mAction;
	private final float mX, mY;

	public TouchEvent(final int pAction, final float pX, final float pY) {
		mAction = pAction;
		mX = pX;
		mY = pY;
	}

	public boolean isActionDown() {
		return mAction == MotionEvent.ACTION_DOWN;
	}

	public boolean isActionMove() {
		return mAction == MotionEvent.ACTION_MOVE;
	}

	public boolean isActionUp() {
		return mAction == MotionEvent.ACTION_UP;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}
}
