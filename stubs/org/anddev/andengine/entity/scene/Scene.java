/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * A touch goes to the child scene first, then to the touch areas under it (the area itself, then
 * the area listener), then to the scene touch listener; the first that takes it ends it. With
 * binding on, the area that took a down gets the moves and the up.
 */
public class Scene extends Entity {

	public interface ITouchArea {
		boolean contains(float pX, float pY);

		float[] convertSceneToLocalCoordinates(float pX, float pY);

		boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}

	public interface IOnAreaTouchListener {
		boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX,
				float pTouchAreaLocalY);
	}

	public interface IOnSceneTouchListener {
		boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
	}

	private SpriteBackground mBackground;
	private boolean mBackgroundEnabled = true;
	private Scene mChildScene;
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private IOnAreaTouchListener mOnAreaTouchListener;
	private IOnSceneTouchListener mOnSceneTouchListener;
	private boolean mTouchAreaBindingEnabled;
	private ITouchArea mBoundTouchArea;

	public void setBackground(final SpriteBackground pBackground) {
		mBackground = pBackground;
	}

	public void setBackgroundEnabled(final boolean pEnabled) {
		mBackgroundEnabled = pEnabled;
	}

	public void setChildScene(final Scene pChildScene) {
		mChildScene = pChildScene;
	}

	public void clearChildScene() {
		mChildScene = null;
	}

	public void registerTouchArea(final ITouchArea pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(final ITouchArea pTouchArea) {
		return mTouchAreas.remove(pTouchArea);
	}

	public void clearTouchAreas() {
		mTouchAreas.clear();
		mBoundTouchArea = null;
	}

	public void setOnAreaTouchListener(final IOnAreaTouchListener pListener) {
		mOnAreaTouchListener = pListener;
	}

	public void setOnSceneTouchListener(final IOnSceneTouchListener pListener) {
		mOnSceneTouchListener = pListener;
	}

	public void setTouchAreaBindingEnabled(final boolean pEnabled) {
		mTouchAreaBindingEnabled = pEnabled;
	}

	/** Entities have no z-index here, so they keep the order they were attached in. */
	public void sortChildren() {
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (mChildScene != null) {
			mChildScene.onUpdate(pSecondsElapsed);
		}
	}

	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		if (mChildScene != null && mChildScene.onSceneTouchEvent(pSceneTouchEvent)) {
			return true;
		}
		if (mBoundTouchArea != null && !pSceneTouchEvent.isActionDown()) {
			final ITouchArea boundTouchArea = mBoundTouchArea;
			if (pSceneTouchEvent.isActionUp()) {
				mBoundTouchArea = null;
			}
			if (onAreaTouchEvent(pSceneTouchEvent, boundTouchArea)) {
				return true;
			}
		} else {
			for (final ITouchArea touchArea : new ArrayList<ITouchArea>(mTouchAreas)) {
				if (touchArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())
						&& onAreaTouchEvent(pSceneTouchEvent, touchArea)) {
					if (mTouchAreaBindingEnabled && pSceneTouchEvent.isActionDown()) {
						mBoundTouchArea = touchArea;
					}
					return true;
				}
			}
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}

	private boolean onAreaTouchEvent(final TouchEvent pSceneTouchEvent, final ITouchArea pTouchArea) {
		final float[] local = pTouchArea.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(),
				pSceneTouchEvent.getY());
		return pTouchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1])
				|| (mOnAreaTouchListener != null
						&& mOnAreaTouchListener.onAreaTouched(pSceneTouchEvent, pTouchArea, local[0], local[1]));
	}
}
