/* Stand-in for the game engine (no registry serves it): no sound is made. */
package org.anddev.andengine.audio.music;

/** Owns the engine's music; the engine hands it only when its options need music. */
public class MusicManager {
}
