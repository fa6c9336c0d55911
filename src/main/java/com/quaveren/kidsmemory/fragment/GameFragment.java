/*
 * Builds the playing board from GameController's current GameState, with one card view per
 * position. It turns taps into CardClickEvents and listens on the bus for their results. A tapped
 * card shows its picture at once and joins waiting. A match moves both positions into matched, a
 * mismatch turns the waiting cards back, and game over opens the result dialog. The listener lives
 * from view creation to view destruction, and GameTimer restarts with each new board view.
 */
package com.quaveren.kidsmemory.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quaveren.kidsmemory.R;
import com.quaveren.kidsmemory.base.StatsFragment;
import com.quaveren.kidsmemory.controller.GameController;
import com.quaveren.kidsmemory.event.GameEventListener;
import com.quaveren.kidsmemory.event.SoundEventBus;
import com.quaveren.kidsmemory.event.action.CardClickEvent;
import com.quaveren.kidsmemory.event.result.GameOverEvent;
import com.quaveren.kidsmemory.event.result.MatchEvent;
import com.quaveren.kidsmemory.event.result.MismatchEvent;
import com.quaveren.kidsmemory.model.GameState;
import com.quaveren.kidsmemory.ui.DialogHelper;
import com.quaveren.kidsmemory.util.GameTimer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GameFragment extends StatsFragment {
	/**
	 * Face-up cards waiting for their result; no tap counts while two wait.
	 */
	private final List<Integer> waiting = new ArrayList<Integer>();
	/**
	 * Positions already paired; taps on them are ignored for the rest of the board.
	 */
	private final Set<Integer> matched = new HashSet<Integer>();
	private ViewGroup board;

	private final GameEventListener resultListener = new GameEventListener() {
		@Override
		public void onMatch(MatchEvent event) {
			matched.add(event.firstIndex);
			matched.add(event.secondIndex);
			waiting.clear();
		}

		@Override
		public void onMismatch(MismatchEvent event) {
			for (int index : waiting) {
				((ImageView) board.getChildAt(index)).setImageResource(R.drawable.card_back);
			}
			waiting.clear();
		}

		@Override
		public void onGameOver(GameOverEvent event) {
			DialogHelper.show(getActivity(), event.result);
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		GameState state = GameController.getInstance(getActivity()).getGameState();
		board = (ViewGroup) inflater.inflate(R.layout.fragment_game, container, false);
		for (int i = 0; i < state.difficulty.cardCount; i++) {
			final int index = i;
			final int image = state.cardMap.cardImages.get(i);
			View card = inflater.inflate(R.layout.item_card, board, false);
			card.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Example: after taps on 0 and 1, waiting holds both, so a tap on 2 does
					// nothing until a result empties the list. A second tap on 0 while it waits is
					// also ignored.
					if (waiting.size() < 2 && !waiting.contains(index) && !matched.contains(index)) {
						((ImageView) v).setImageResource(image);
						// Added before the post, so any result posted back during it finds both
						// cards here.
						waiting.add(index);
						SoundEventBus.getInstance().post(new CardClickEvent(index));
					}
				}
			});
			board.addView(card);
		}
		SoundEventBus.getInstance().register(MatchEvent.TYPE, resultListener);
		SoundEventBus.getInstance().register(MismatchEvent.TYPE, resultListener);
		SoundEventBus.getInstance().register(GameOverEvent.TYPE, resultListener);
		GameTimer.getInstance().start();
		return board;
	}

	@Override
	public void onDestroyView() {
		// The bus is a process-wide singleton, so without this it would keep calling a listener
		// whose board is gone.
		SoundEventBus.getInstance().unregister(MatchEvent.TYPE, resultListener);
		SoundEventBus.getInstance().unregister(MismatchEvent.TYPE, resultListener);
		SoundEventBus.getInstance().unregister(GameOverEvent.TYPE, resultListener);
		super.onDestroyView();
	}
}
