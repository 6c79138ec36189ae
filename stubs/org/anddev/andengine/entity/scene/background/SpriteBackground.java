/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.entity.scene.background;

import org.anddev.andengine.entity.sprite.Sprite;

public class SpriteBackground {

	private final Sprite mSprite;

	public SpriteBackground(final Sprite pSprite) {
		mSprite = pSprite;
	}
}
