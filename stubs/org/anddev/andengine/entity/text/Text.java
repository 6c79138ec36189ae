/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.font.Font;

public class Text extends Entity {

	private final Font mFont;
	protected String mText;

	public Text(final float pX, final float pY, final Font pFont, final String pText) {
		super(pX, pY);
		mFont = pFont;
		mText = pText;
	}

	public String getText() {
		return mText;
	}
}
