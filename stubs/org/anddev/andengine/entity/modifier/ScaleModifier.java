/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

public class ScaleModifier extends EntityModifier {

	private final float mFromScale, mToScale;

	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
		super(pDuration);
		mFromScale = pFromScale;
		mToScale = pToScale;
	}

	@Override
	protected void onProgress(final float pFrom, final float pTo, final Entity pEntity) {
		pEntity.setScale(mFromScale + (mToScale - mFromScale) * pTo);
	}
}
