/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

/** Runs its modifiers one after another. */
public class SequenceEntityModifier extends EntityModifier {

	private final EntityModifier[] mEntityModifiers;
	private int mCurrentIndex;

	public SequenceEntityModifier(final EntityModifier... pEntityModifiers) {
		// The zero duration is never read because onUpdate and isFinished are overridden; the
		// engine's sequence instead sums its modifiers' durations.
		super(0);
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, final Entity pEntity) {
		while (!isFinished()) {
			pSecondsElapsed = mEntityModifiers[mCurrentIndex].onUpdate(pSecondsElapsed, pEntity);
			if (!mEntityModifiers[mCurrentIndex].isFinished()) {
				return 0;
			}
			mCurrentIndex++;
		}
		return pSecondsElapsed;
	}

	@Override
	public boolean isFinished() {
		return mCurrentIndex == mEntityModifiers.length;
	}

	@Override
	public void reset() {
		mCurrentIndex = 0;
		for (final EntityModifier modifier : mEntityModifiers) {
			modifier.reset();
		}
	}

	@Override
	protected void onProgress(final float pFrom, final float pTo, final Entity pEntity) {
	}
}
