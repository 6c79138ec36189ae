/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;

/**
 * Loads the engine on create. The first resume loads the resources and shows the loading scene;
 * from then on the engine updates on the main looper while the activity is resumed.
 */
public abstract class BaseGameActivity extends Activity {

	private static final long UPDATE_MILLIS = 20;

	/**
	 * In this stub, updates and touches share the main thread. AndEngine runs its updates on a
	 * thread of its own.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Engine mEngine;
	private boolean mGameLoaded;
	private long mLastUpdateMillis;

	private final Runnable mUpdateRunnable = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			mEngine.onUpdate((now - mLastUpdateMillis) / 1000f);
			mLastUpdateMillis = now;
			mHandler.postDelayed(this, UPDATE_MILLIS);
		}
	};

	public abstract Engine onLoadEngine();

	public abstract void onLoadResources();

	public abstract Scene onLoadScene();

	public abstract void onLoadComplete();

	public Engine getEngine() {
		return mEngine;
	}

	public void runOnUpdateThread(final Runnable pRunnable) {
		mEngine.runOnUpdateThread(pRunnable);
	}

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = onLoadEngine();
		// A plain view takes the touches in this stub. AndEngine sets a surface view that renders
		// the scene.
		final View view = new View(this);
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
				return mEngine.onTouch(pView, pMotionEvent);
			}
		});
		setContentView(view);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!mGameLoaded) {
			mGameLoaded = true;
			onLoadResources();
			mEngine.setScene(onLoadScene());
			onLoadComplete();
		}
		mLastUpdateMillis = SystemClock.uptimeMillis();
		mHandler.postDelayed(mUpdateRunnable, UPDATE_MILLIS);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mHandler.removeCallbacks(mUpdateRunnable);
	}
}
