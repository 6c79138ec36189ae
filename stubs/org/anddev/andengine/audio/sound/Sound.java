/* Stand-in for the game engine (no registry serves it): no sound is made. */
package org.anddev.andengine.audio.sound;

public class Sound {

	/**
	 * Silent here; AndEngine's Sound plays through a SoundPool.
	 */
	public void play() {
	}
}
