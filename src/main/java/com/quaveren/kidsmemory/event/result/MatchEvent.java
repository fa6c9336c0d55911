/*
 * Event naming the two board positions found to be a pair; GameFragment marks both as matched and
 * stops waiting on them.
 */
package com.quaveren.kidsmemory.event.result;

import com.quaveren.kidsmemory.event.GameEvent;
import com.quaveren.kidsmemory.event.GameEventListener;

public class MatchEvent extends GameEvent {
	public static final String TYPE = "MatchEvent";
	public final int firstIndex;
	public final int secondIndex;

	public MatchEvent(int firstIndex, int secondIndex) {
		this.firstIndex = firstIndex;
		this.secondIndex = secondIndex;
	}

	@Override
	public String getType() {
		return TYPE;
	}

	@Override
	public void dispatch(GameEventListener listener) {
		listener.onMatch(this);
	}
}
