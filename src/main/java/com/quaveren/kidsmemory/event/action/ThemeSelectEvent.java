/*
 * Event for a picked theme, posted by ThemeSelectFragment with the Theme object from the tapped
 * button and handed to listeners' onThemeSelect.
 */
package com.quaveren.kidsmemory.event.action;

import com.quaveren.kidsmemory.event.GameEvent;
import com.quaveren.kidsmemory.event.GameEventListener;
import com.quaveren.kidsmemory.theme.Theme;

public class ThemeSelectEvent extends GameEvent {
	public static final String TYPE = "ThemeSelectEvent";
	public final Theme theme;

	public ThemeSelectEvent(Theme theme) {
		this.theme = theme;
	}

	@Override
	public String getType() {
		return TYPE;
	}

	@Override
	public void dispatch(GameEventListener listener) {
		listener.onThemeSelect(this);
	}
}
