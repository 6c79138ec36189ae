/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.entity;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.modifier.EntityModifier;

/**
 * A node of the scene tree. An update runs its handlers, then its modifiers, then its children;
 * each may unregister, clear or detach while the update runs.
 */
public class Entity {

	private float mX, mY;
	private float mScaleX = 1, mScaleY = 1, mRotation, mAlpha = 1;
	private Object mUserData;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<EntityModifier> mEntityModifiers = new ArrayList<EntityModifier>();
	private final ArrayList<TimerHandler> mUpdateHandlers = new ArrayList<TimerHandler>();

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public void setScale(final float pScale) {
		mScaleX = pScale;
		mScaleY = pScale;
	}

	public void setScaleY(final float pScaleY) {
		mScaleY = pScaleY;
	}

	public void setRotation(final float pRotation) {
		mRotation = pRotation;
	}

	public void setAlpha(final float pAlpha) {
		mAlpha = pAlpha;
	}

	public Object getUserData() {
		return mUserData;
	}

	public void setUserData(final Object pUserData) {
		mUserData = pUserData;
	}

	public void attachChild(final Entity pEntity) {
		pEntity.detachSelf();
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public void detachChildren() {
		for (final Entity child : mChildren) {
			child.mParent = null;
		}
		mChildren.clear();
	}

	public boolean detachSelf() {
		if (mParent == null) {
			return false;
		}
		mParent.mChildren.remove(this);
		mParent = null;
		return true;
	}

	/**
	 * The engine takes any entity modifier interface type; this stub takes only its own
	 * EntityModifier class.
	 */
	public void registerEntityModifier(final EntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	/**
	 * The engine takes any update handler here; this stub accepts only a TimerHandler.
	 */
	public void registerUpdateHandler(final TimerHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public boolean unregisterUpdateHandler(final TimerHandler pUpdateHandler) {
		return mUpdateHandlers.remove(pUpdateHandler);
	}

	public void clearUpdateHandlers() {
		mUpdateHandlers.clear();
	}

	public void onUpdate(final float pSecondsElapsed) {
		for (final TimerHandler handler : new ArrayList<TimerHandler>(mUpdateHandlers)) {
			handler.onUpdate(pSecondsElapsed);
		}
		for (final EntityModifier modifier : new ArrayList<EntityModifier>(mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				mEntityModifiers.remove(modifier);
			}
		}
		for (final Entity child : new ArrayList<Entity>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
