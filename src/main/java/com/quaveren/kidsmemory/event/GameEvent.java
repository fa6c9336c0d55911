package com.quaveren.kidsmemory.event;

/**
 * What SoundEventBus carries: the type its listeners register for, and the handler it calls.
 */
public abstract class GameEvent {

	public abstract String getType();

	public abstract void dispatch(GameEventListener listener);
}
