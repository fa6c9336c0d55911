/*
 * Event with no data; GameFragment's listener turns its waiting cards face down again when it
 * arrives.
 */
package com.quaveren.kidsmemory.event.result;

import com.quaveren.kidsmemory.event.GameEvent;
import com.quaveren.kidsmemory.event.GameEventListener;

public class MismatchEvent extends GameEvent {
	public static final String TYPE = "MismatchEvent";

	@Override
	public String getType() {
		return TYPE;
	}

	@Override
	public void dispatch(GameEventListener listener) {
		listener.onMismatch(this);
	}
}
