/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.entity.sprite;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene.ITouchArea;
import org.anddev.andengine.input.touch.TouchEvent;

/** A rectangle that can be touched; a subclass may take a touch in onAreaTouched. */
public abstract class BaseSprite extends Entity implements ITouchArea {

	private final float mWidth, mHeight;

	public BaseSprite(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		return pX >= getX() && pX <= getX() + mWidth && pY >= getY() && pY <= getY() + mHeight;
	}

	@Override
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		return new float[] { pX - getX(), pY - getY() };
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		return false;
	}

	/** Called before the first draw; nothing draws here. */
	protected void onInitDraw(final GL10 pGL) {
	}
}
