/*
 * Event for one tapped card, carrying its board position counted from 0, and handed to listeners'
 * onCardClick.
 */
package com.quaveren.kidsmemory.event.action;

import com.quaveren.kidsmemory.event.GameEvent;
import com.quaveren.kidsmemory.event.GameEventListener;

public class CardClickEvent extends GameEvent {
	public static final String TYPE = "CardClickEvent";
	public final int cardIndex;

	public CardClickEvent(int cardIndex) {
		this.cardIndex = cardIndex;
	}

	@Override
	public String getType() {
		return TYPE;
	}

	@Override
	public void dispatch(GameEventListener listener) {
		listener.onCardClick(this);
	}
}
