/*
 * Event that carries a finished board's GameResult; GameFragment's listener takes it in onGameOver
 * and passes the result to DialogHelper.show.
 */
package com.quaveren.kidsmemory.event.result;

import com.quaveren.kidsmemory.event.GameEvent;
import com.quaveren.kidsmemory.event.GameEventListener;
import com.quaveren.kidsmemory.model.GameResult;

public class GameOverEvent extends GameEvent {
	public static final String TYPE = "GameOverEvent";
	public final GameResult result;

	public GameOverEvent(GameResult result) {
		this.result = result;
	}

	@Override
	public String getType() {
		return TYPE;
	}

	@Override
	public void dispatch(GameEventListener listener) {
		listener.onGameOver(this);
	}
}
