/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.engine.options.resolutionpolicy;

/** The view fills the activity's window here; the camera is stretched to it. */
public class RatioResolutionPolicy {

	/**
	 * Both ratios are ignored here; AndEngine keeps the view at this aspect ratio.
	 */
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
