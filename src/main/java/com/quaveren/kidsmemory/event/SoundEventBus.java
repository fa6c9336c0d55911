package com.quaveren.kidsmemory.event;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands each event to the listeners registered for its type, at once or later on the main thread.
 */
public class SoundEventBus {
	private static SoundEventBus instance = null;
	private final Map<String, List<GameEventListener>> listeners = new HashMap<String, List<GameEventListener>>();
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static synchronized SoundEventBus getInstance() {
		if (instance == null) {
			instance = new SoundEventBus();
		}
		return instance;
	}

	public void register(String type, GameEventListener listener) {
		List<GameEventListener> list = listeners.get(type);
		if (list == null) {
			list = new ArrayList<GameEventListener>();
			listeners.put(type, list);
		}
		if (!list.contains(listener)) {
			list.add(listener);
		}
	}

	public void unregister(String type, GameEventListener listener) {
		List<GameEventListener> list = listeners.get(type);
		if (list != null) {
			list.remove(listener);
		}
	}

	public void post(GameEvent event) {
		List<GameEventListener> list = listeners.get(event.getType());
		if (list == null) {
			return;
		}
		// A copy, since a handler may register or unregister while the event is handed on.
		for (GameEventListener listener : new ArrayList<GameEventListener>(list)) {
			event.dispatch(listener);
		}
	}

	public void postDelayed(final GameEvent event, long millis) {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				post(event);
			}
		}, millis);
	}
}
