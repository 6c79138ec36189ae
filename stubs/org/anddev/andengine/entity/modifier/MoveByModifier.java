/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.Entity;

/** Moves its entity by (dx, dy) from wherever it is, so several at once add up. */
public class MoveByModifier extends EntityModifier {

	private final float mX, mY;

	public MoveByModifier(final float pDuration, final float pX, final float pY) {
		super(pDuration);
		mX = pX;
		mY = pY;
	}

	@Override
	protected void onProgress(final float pFrom, final float pTo, final Entity pEntity) {
		pEntity.setPosition(pEntity.getX() + mX * (pTo - pFrom), pEntity.getY() + mY * (pTo - pFrom));
	}
}
