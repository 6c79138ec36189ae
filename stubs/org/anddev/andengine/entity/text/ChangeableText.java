/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.entity.text;

import org.anddev.andengine.opengl.font.Font;

public class ChangeableText extends Text {

	public ChangeableText(final float pX, final float pY, final Font pFont, final String pText) {
		super(pX, pY, pFont, pText);
	}

	/** The maximum length sizes a renderer's buffer; nothing is rendered here. */
	public ChangeableText(final float pX, final float pY, final Font pFont, final String pText,
			final int pCharactersMaximum) {
		super(pX, pY, pFont, pText);
	}

	public void setText(final String pText) {
		mText = pText;
	}
}
