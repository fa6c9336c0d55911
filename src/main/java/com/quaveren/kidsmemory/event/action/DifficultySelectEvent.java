/*
 * Event for a chosen level, posted from DifficultyFragment with a value from 1 to its MAX_LEVEL
 * and handed to onDifficultySelect.
 */
package com.quaveren.kidsmemory.event.action;

import com.quaveren.kidsmemory.event.GameEvent;
import com.quaveren.kidsmemory.event.GameEventListener;

public class DifficultySelectEvent extends GameEvent {
	public static final String TYPE = "DifficultySelectEvent";
	public final int level;

	public DifficultySelectEvent(int level) {
		this.level = level;
	}

	@Override
	public String getType() {
		return TYPE;
	}

	@Override
	public void dispatch(GameEventListener listener) {
		listener.onDifficultySelect(this);
	}
}
