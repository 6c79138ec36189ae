/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public class RotationModifier extends EntityModifier {

	private final float mFromRotation, mToRotation;

	public RotationModifier(final float pDuration, final float pFromRotation, final float pToRotation) {
		super(pDuration);
		mFromRotation = pFromRotation;
		mToRotation = pToRotation;
	}

	@Override
	protected void onProgress(final float pFrom, final float pTo, final Entity pEntity) {
		pEntity.setRotation(mFromRotation + (mToRotation - mFromRotation) * pTo);
	}
}
