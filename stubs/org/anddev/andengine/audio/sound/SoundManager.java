/* Stand-in for the game engine (no registry serves it): no sound is made. */
package org.anddev.andengine.audio.sound;

/** Owns the engine's sounds; the engine hands it only when its options need sound. */
public class SoundManager {
}
