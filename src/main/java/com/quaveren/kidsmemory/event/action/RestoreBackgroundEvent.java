/*
 * Event with no data whose dispatch calls onRestoreBackground; listeners register for it under its
 * TYPE string.
 */
package com.quaveren.kidsmemory.event.action;

import com.quaveren.kidsmemory.event.GameEvent;
import com.quaveren.kidsmemory.event.GameEventListener;

public class RestoreBackgroundEvent extends GameEvent {
	public static final String TYPE = "RestoreBackgroundEvent";

	@Override
	public String getType() {
		return TYPE;
	}

	@Override
	public void dispatch(GameEventListener listener) {
		listener.onRestoreBackground(this);
	}
}
