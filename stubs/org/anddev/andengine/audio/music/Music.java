/* Stand-in for the game engine (no registry serves it): no sound is made. */
package org.anddev.andengine.audio.music;

/** A track that keeps whether it plays; no track position is kept. */
public class Music {

	private boolean mPlaying;

	public void play() {
		mPlaying = true;
	}

	public void pause() {
		mPlaying = false;
	}

	public void resume() {
		mPlaying = true;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	/**
	 * Ignored here; AndEngine's Music passes this to its MediaPlayer.
	 */
	public void seekTo(final int pMilliseconds) {
	}

	public void setLooping(final boolean pLooping) {
	}
}
