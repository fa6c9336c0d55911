/*
 * Drives MainActivity under Robolectric through its real screens: menu, theme list, level list,
 * board, result dialog and back key. It checks the navigator, GameController state, saved scores
 * and stats logs. The main looper is paused, so each helper that taps or presses back then calls
 * idleFor to run what was posted. A longer idleFor also moves the SystemClock that GameTimer
 * reads. ScreenNavigator, GameController, SoundPlayer and GameTimer state outlive one activity, so
 * tearDown unwinds the screen stack.
 */
package com.quaveren.kidsmemory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaveren.kidsmemory.controller.GameController;
import com.quaveren.kidsmemory.controller.Screen;
import com.quaveren.kidsmemory.controller.ScreenNavigator;
import com.quaveren.kidsmemory.fragment.DifficultyFragment;
import com.quaveren.kidsmemory.fragment.GameFragment;
import com.quaveren.kidsmemory.fragment.MenuFragment;
import com.quaveren.kidsmemory.fragment.ThemeSelectFragment;
import com.quaveren.kidsmemory.game.SoundPlayer;
import com.quaveren.kidsmemory.game.ThemeProgress;
import com.quaveren.kidsmemory.model.CardMap;
import com.quaveren.kidsmemory.model.Difficulty;
import com.quaveren.kidsmemory.ui.DialogHelper;
import com.quaveren.kidsmemory.util.ChannelUtil;
import com.quaveren.kidsmemory.util.GameTimer;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void setUp() {
		// Gives the shadow media player a 300 ms length and no prepare delay for the two sounds,
		// which it otherwise has no info for.
		for (int sound : new int[] {R.raw.correct_answer, R.raw.star}) {
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.quaveren.kidsmemory/" + sound),
					new ShadowMediaPlayer.MediaInfo(300, 0));
		}
		// The load tasks' background work runs on the test thread; their results still come by the looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		idleFor(0);
	}

	@After
	public void tearDown() {
		// The screen stack outlives the activity: empty it through the app's own back path.
		while (!ScreenNavigator.getInstance().goBack(activity)) {
			idleFor(0);
		}
		// Takes the activity through pause, stop and destroy before the next test builds a new
		// one.
		controller.pause().stop().destroy();
	}

	@Test
	public void startsOnMenu() {
		assertTrue(screen() instanceof MenuFragment);
		assertEquals(Screen.MENU, ScreenNavigator.currentScreen());
		Drawable background = ((ImageView) activity.findViewById(R.id.background_image)).getDrawable();
		assertTrue(((BitmapDrawable) background).getBitmap() != null);
		// Some log under the tag Qhad must have been written during startup.
		assertFalse(ShadowLog.getLogsForTag("Qhad").isEmpty());
	}

	@Test
	public void menuThemeAndLevelLeadToBoard() {
		click(R.id.start_button);
		assertEquals(Screen.THEME_SELECT, ScreenNavigator.currentScreen());
		assertTrue(screen() instanceof ThemeSelectFragment);

		// List button 1 is the second theme, the one with id 2.
		pressListButton(1);
		assertEquals(Screen.DIFFICULTY, ScreenNavigator.currentScreen());
		assertTrue(screen() instanceof DifficultyFragment);
		assertEquals(2, GameController.getInstance(activity).getSelectedTheme().id);
		// Picking a theme swaps the background for a transition drawable.
		assertTrue(background() instanceof TransitionDrawable);

		pressListButton(0);
		assertEquals(Screen.GAME, ScreenNavigator.currentScreen());
		assertTrue(screen() instanceof GameFragment);
		// pairs holds an entry for every position, so its size is level 1's card count of 4.
		assertEquals(new Difficulty(1).cardCount, cards().pairs.size());
	}

	@Test
	public void soundButtonFlipsMuting() {
		Button sound = activity.findViewById(R.id.sound_button);
		// Clicked twice so the shared mute setting ends as it started.
		sound.performClick();
		assertTrue(SoundPlayer.isMuted());
		assertEquals(activity.getString(R.string.sound_off), sound.getText().toString());
		sound.performClick();
		assertFalse(SoundPlayer.isMuted());
		assertEquals(activity.getString(R.string.sound_on), sound.getText().toString());
	}

	@Test
	public void levelButtonShowsSavedStars() {
		// Saves 2 as the best for theme 2, level 3 before the level list is built, since the
		// labels are read only then.
		ThemeProgress.saveBestScore(activity, 2, 3, 2);
		click(R.id.start_button);
		pressListButton(1);
		// Child 2 is level 3, as buttons are added from level 1.
		TextView level3 = (TextView) screenView().getChildAt(2);
		assertEquals(activity.getString(R.string.level_button, 3, 2), level3.getText().toString());
	}

	@Test
	public void playsBoardToResultThenNextAndBack() {
		toLevelOne();
		ViewGroup board = screenView();
		// wrong is a card among 1 and 2 that is not 0's partner; other is the one left, which may
		// be the partner.
		int wrong = cards().isPair(0, 1) ? 2 : 1;
		int other = wrong == 1 ? 2 : 1;
		board.getChildAt(0).performClick();
		board.getChildAt(wrong).performClick();
		// Ignored, since 0 and wrong are both still waiting.
		board.getChildAt(other).performClick();
		assertFalse(isFaceDown(0));
		assertTrue(isFaceDown(other));
		// Lets the mismatch result arrive and turn both cards back.
		idleFor(1000);
		assertTrue(isFaceDown(0));
		assertTrue(isFaceDown(wrong));

		// Played with no wait, which gives 3 stars and saves 3 as the best for theme 2, level 1.
		playAllPairs(0);
		for (int i = 0; i < board.getChildCount(); i++) {
			assertFalse(isFaceDown(i));
		}
		assertTrue(DialogHelper.isShowing(activity));
		assertEquals(activity.getString(R.string.result_stars, 3), text(R.id.result_stars));
		assertEquals(3, ThemeProgress.getBestScore(activity, 2, 1));

		click(R.id.next_button);
		assertFalse(DialogHelper.isShowing(activity));
		assertEquals(Screen.GAME, ScreenNavigator.currentScreen());
		assertEquals(2, GameController.getInstance(activity).getGameState().difficulty.level);

		playAllPairs(0);
		click(R.id.back_button);
		assertEquals(Screen.DIFFICULTY, ScreenNavigator.currentScreen());
		assertTrue(screen() instanceof DifficultyFragment);
	}

	@Test
	public void starsFollowTimeLimitAndOnlyThreeStarsLevelUp() {
		toLevelOne();
		int limit = new Difficulty(1).timeLimit;
		// With level 1's limit of 20 s, finishing at 10 s gives 3 stars, 16 s gives 2, 19 s gives
		// 1 and 20 s gives 0. These leave 10, 4, 1 and 0 seconds.
		int[][] secondsToStars = {{limit / 2, 3}, {limit - limit / 5, 2}, {limit - 1, 1}, {limit, 0}};
		for (int[] row : secondsToStars) {
			playAllPairs(row[0] * 1000L);
			assertEquals(row[1], GameController.getInstance(activity).getGameState().result.stars);
			assertEquals(limit - row[0], GameController.getInstance(activity).getGameState().result.timeLeft);
			// Next replays level 1 after every result below 3 stars.
			click(R.id.next_button);
			assertEquals(row[1] == 3 ? 2 : 1, GameController.getInstance(activity).getGameState().difficulty.level);
			if (row[1] == 3) {
				// From level 2, back and a tap on the first level return to level 1 for the next
				// row.
				pressBack();
				pressListButton(0);
			}
		}
	}

	@Test
	public void backStepsThroughScreensThenLeaves() {
		toLevelOne();
		TransitionDrawable fade = (TransitionDrawable) background();
		pressBack();
		assertTrue(screen() instanceof DifficultyFragment);
		// mReverse is TransitionDrawable's private flag, read by reflection; false means the fade
		// still runs forward.
		assertFalse((Boolean) ReflectionHelpers.getField(fade, "mReverse"));
		pressBack();
		assertTrue(screen() instanceof ThemeSelectFragment);
		// Leaving the level list for the theme list runs the fade in reverse.
		assertTrue((Boolean) ReflectionHelpers.getField(fade, "mReverse"));
		pressBack();
		assertTrue(screen() instanceof MenuFragment);
		pressBack();
		// The first back on the menu only shows a toast; the second finishes the activity.
		assertEquals(activity.getString(R.string.backkey_out_tip), ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		pressBack();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backClosesResultDialogToDifficulty() {
		toLevelOne();
		playAllPairs(0);
		assertTrue(DialogHelper.isShowing(activity));
		// Back with the dialog up removes it and leaves for the level list in one press.
		pressBack();
		assertFalse(DialogHelper.isShowing(activity));
		assertEquals(Screen.DIFFICULTY, ScreenNavigator.currentScreen());
		assertTrue(screen() instanceof DifficultyFragment);
	}

	@Test
	public void statsRecordSettingsScreensAndEvents() {
		// The stats SDK logs under the tag statsdk; these texts come from settings made during
		// startup.
		assertTrue(statsLogHas("channel quaveren, version 1.0"));
		assertTrue(statsLogHas("page start MenuFragment"));
		click(R.id.start_button);
		assertTrue(statsLogHas("event starttheme 开始游戏主题"));
		assertTrue(statsLogHas("page end MenuFragment"));
		assertEquals("baidu", ChannelUtil.getMetaData(activity, "NoSuchKey", "baidu"));
	}

	private void toLevelOne() {
		click(R.id.start_button);
		pressListButton(1);
		pressListButton(0);
	}

	/**
	 * Turns every pair, each once the previous result has come; the last card is turned when the
	 * game has run lastTapMillis, if it has not run longer already.
	 */
	private void playAllPairs(long lastTapMillis) {
		CardMap cards = cards();
		ViewGroup board = screenView();
		Set<Integer> turned = new HashSet<Integer>();
		// turned.add fails for a partner already tapped, so each pair is played once.
		for (int card : cards.pairs.keySet()) {
			if (turned.add(card)) {
				int partner = cards.pairs.get(card);
				turned.add(partner);
				board.getChildAt(card).performClick();
				if (turned.size() == cards.pairs.size()) {
					// Example: with lastTapMillis 16000 and 300 ms already run, this waits 15700
					// ms; a game already past the mark waits 0.
					idleFor(Math.max(0, lastTapMillis - GameTimer.getInstance().getElapsedMillis()));
				}
				board.getChildAt(partner).performClick();
				// Time for the pair's result to arrive before the next tap.
				idleFor(1200);
			}
		}
	}

	private boolean isFaceDown(int card) {
		ImageView view = (ImageView) screenView().getChildAt(card);
		// Compares constant states, since each getDrawable call returns a new Drawable object.
		return view.getDrawable().getConstantState().equals(activity.getDrawable(R.drawable.card_back).getConstantState());
	}

	private boolean statsLogHas(String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("statsdk")) {
			// Matches by substring, so a message may carry more text around it.
			if (item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}

	private CardMap cards() {
		return GameController.getInstance(activity).getGameState().cardMap;
	}

	private Fragment screen() {
		return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
	}

	/**
	 * The fragment's own view, which the support library wraps in a frame of its own.
	 */
	private ViewGroup screenView() {
		return (ViewGroup) ((ViewGroup) screen().getView()).getChildAt(0);
	}

	private Drawable background() {
		return ((ImageView) activity.findViewById(R.id.background_image)).getDrawable();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		idleFor(0);
	}

	private void pressListButton(int index) {
		screenView().getChildAt(index).performClick();
		idleFor(0);
	}

	private void pressBack() {
		// Sends the down and the up of one press, as a real key does.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idleFor(0);
	}

	private void idleFor(long millis) {
		// Advances the paused main looper and the SystemClock by millis, running every task due by
		// then; 0 runs those already due.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
	}
}
