/* Stand-in for the game engine (no registry serves it): it renders nothing. */
package org.anddev.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
