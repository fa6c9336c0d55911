/*
 * Event with no data, posted by the result dialog's back button and handed to listeners'
 * onGameStart.
 */
package com.quaveren.kidsmemory.event.action;

import com.quaveren.kidsmemory.event.GameEvent;
import com.quaveren.kidsmemory.event.GameEventListener;

public class GameStartEvent extends GameEvent {
	public static final String TYPE = "GameStartEvent";

	@Override
	public String getType() {
		return TYPE;
	}

	@Override
	public void dispatch(GameEventListener listener) {
		listener.onGameStart(this);
	}
}
