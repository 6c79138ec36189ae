/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

/** Repeats its modifier forever. */
public class LoopEntityModifier extends EntityModifier {

	private final EntityModifier mEntityModifier;

	/**
	 * Only the endless form exists here, unlike the engine's loop, which can also take a loop
	 * count and a listener.
	 */
	public LoopEntityModifier(final EntityModifier pEntityModifier) {
		super(0);
		mEntityModifier = pEntityModifier;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		float secondsLeft = mEntityModifier.onUpdate(pSecondsElapsed, pEntity);
		while (mEntityModifier.isFinished()) {
			mEntityModifier.reset();
			if (secondsLeft <= 0) {
				break;
			}
			secondsLeft = mEntityModifier.onUpdate(secondsLeft, pEntity);
		}
		return 0;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public void reset() {
		mEntityModifier.reset();
	}

	@Override
	protected void onProgress(final float pFrom, final float pTo, final Entity pEntity) {
	}
}
