/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {

	public enum ScreenOrientation {
		LANDSCAPE
	}

	/** Touches are always handled on the main looper, where the engine also updates. */
	public static class TouchOptions {
		public TouchOptions setRunOnUpdateThread(final boolean pRunOnUpdateThread) {
			return this;
		}
	}

	/** Nothing is rendered, so there are no buffers to choose. */
	public static class RenderOptions {
		public void disableExtensionVertexBufferObjects() {
		}
	}

	private final Camera mCamera;
	private final TouchOptions mTouchOptions = new TouchOptions();
	private final RenderOptions mRenderOptions = new RenderOptions();
	private boolean mNeedsSound, mNeedsMusic;

	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation,
			final RatioResolutionPolicy pResolutionPolicy, final Camera pCamera) {
		// Fullscreen, orientation and resolution policy are ignored here; AndEngine's
		// EngineOptions keeps them for setting up the window and view.
		mCamera = pCamera;
	}

	public Camera getCamera() {
		return mCamera;
	}

	public TouchOptions getTouchOptions() {
		return mTouchOptions;
	}

	public RenderOptions getRenderOptions() {
		return mRenderOptions;
	}

	public boolean needsSound() {
		return mNeedsSound;
	}

	public EngineOptions setNeedsSound(final boolean pNeedsSound) {
		mNeedsSound = pNeedsSound;
		return this;
	}

	public boolean needsMusic() {
		return mNeedsMusic;
	}

	public EngineOptions setNeedsMusic(final boolean pNeedsMusic) {
		mNeedsMusic = pNeedsMusic;
		return this;
	}
}
