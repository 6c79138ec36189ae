/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

/** Changes its entity over a number of seconds, a part on each update. */
public abstract class EntityModifier {

	private final float mDuration;
	private float mSecondsElapsed;

	protected EntityModifier(final float pDuration) {
		mDuration = pDuration;
	}

	/** Runs up to the given seconds of this modifier and returns the seconds it did not use. */
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		final float from = mSecondsElapsed / mDuration;
		final float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += used;
		onProgress(from, isFinished() ? 1 : mSecondsElapsed / mDuration, pEntity);
		return pSecondsElapsed - used;
	}

	public boolean isFinished() {
		return mSecondsElapsed >= mDuration;
	}

	public void reset() {
		mSecondsElapsed = 0;
	}

	/** Applies the change from one fraction of the duration to another. */
	protected abstract void onProgress(float pFrom, float pTo, Entity pEntity);
}
