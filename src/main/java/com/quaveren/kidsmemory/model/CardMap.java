package com.quaveren.kidsmemory.model;

import android.content.Context;

import java.util.Map;

/**
 * pairs maps each card position to its partner's, cardImages each card position to its picture.
 */
public class CardMap {
	public Map<Integer, Integer> pairs;
	public Map<Integer, Integer> cardImages;

	public CardMap(Context context) {
	}

	public boolean isPair(int first, int second) {
		Integer partner = pairs.get(first);
		return partner != null && partner == second;
	}
}
