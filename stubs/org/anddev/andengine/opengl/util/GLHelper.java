/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.opengl.util;

import javax.microedition.khronos.opengles.GL10;

/** There is no renderer, so there is nothing to set. */
public class GLHelper {

	/**
	 * This stub leaves the GL untouched. AndEngine turns on GL dithering here.
	 */
	public static void enableDither(final GL10 pGL) {
	}
}
