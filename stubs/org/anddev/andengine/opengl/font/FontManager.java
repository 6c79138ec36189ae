/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.opengl.font;

/** A renderer would draw the glyphs of the fonts loaded here; there is none. */
public class FontManager {

	public void loadFont(final Font pFont) {
	}
}
