/*
 * Game logic kept as one shared instance that reacts to action events from SoundEventBus. Choosing
 * a theme stores it and fades its picture in. Choosing a difficulty builds a fresh GameState with
 * shuffled card pairs and opens the game screen. Card clicks are handled in twos, and the
 * controller posts match, mismatch and game-over events back onto the bus after a delay. Screen
 * changes go through ScreenNavigator, and release undoes registerEvents and drops the shared
 * instance.
 */
package com.quaveren.kidsmemory.controller;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

import com.quaveren.kidsmemory.event.GameEventListener;
import com.quaveren.kidsmemory.event.SoundEventBus;
import com.quaveren.kidsmemory.event.action.CardClickEvent;
import com.quaveren.kidsmemory.event.action.DifficultySelectEvent;
import com.quaveren.kidsmemory.event.action.GameStartEvent;
import com.quaveren.kidsmemory.event.action.NextLevelEvent;
import com.quaveren.kidsmemory.event.action.RestoreBackgroundEvent;
import com.quaveren.kidsmemory.event.action.StartThemeEvent;
import com.quaveren.kidsmemory.event.action.ThemeSelectEvent;
import com.quaveren.kidsmemory.event.result.GameOverEvent;
import com.quaveren.kidsmemory.event.result.MatchEvent;
import com.quaveren.kidsmemory.event.result.MismatchEvent;
import com.quaveren.kidsmemory.fragment.DifficultyFragment;
import com.quaveren.kidsmemory.game.ThemeProgress;
import com.quaveren.kidsmemory.model.CardMap;
import com.quaveren.kidsmemory.model.Difficulty;
import com.quaveren.kidsmemory.model.GameResult;
import com.quaveren.kidsmemory.model.GameState;
import com.quaveren.kidsmemory.theme.Theme;
import com.quaveren.kidsmemory.ui.DialogHelper;
import com.quaveren.kidsmemory.util.GameTimer;
import com.quaveren.kidsmemory.util.StatsHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 游戏业务逻辑控制类
 */
public class GameController extends GameEventListener {
    /**
     * Cleared by release, so the next getInstance call builds a new controller.
     */
    private static GameController instance = null;
    FragmentActivity activity = null;
    private GameState gameState = null;
    /**
     * Index of the first card of the current two-card turn, or -1 while no card is waiting.
     */
    private int pendingCardIndex = -1;
    /**
     * Counts unmatched cards. It starts at cardCount and drops by 2 per match.
     */
    private int remainingCards = -1;
    /**
     * Written by onRestoreBackground, LoadThemeTask and LoadBackgroundTask, so it must be set
     * before a theme is chosen or the background is restored.
     */
    ImageView backgroundView = null;
    private ScreenNavigator navigator = ScreenNavigator.getInstance();
    private Handler handler = new Handler();

    Theme selectedTheme = null;

    private GameController(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity is stored only on the first call after startup or release; later calls return
     * the existing controller and ignore their argument.
     */
    public static GameController getInstance(FragmentActivity activity) {
        if (instance == null) {
            synchronized (GameController.class) {
                if (instance == null) {
                    instance = new GameController(activity);
                }
            }
        }
        return instance;
    }

    /**
     * Gives each card position a partner and a picture. Positions 0..cardCount-1 are shuffled and
     * taken two at a time. With 4 cards shuffled to [2, 0, 3, 1], cards 2 and 0 become partners
     * showing theme image 0, and cards 3 and 1 become partners showing image 1. The theme needs at
     * least cardCount/2 images, or get(j) throws.
     */
    private void buildCardPairs() {
        Difficulty difficulty = gameState.difficulty;
        CardMap map = new CardMap(activity);

        //洗牌
        List<Integer> cardList = new ArrayList<Integer>();
        for (int i = 0; i < difficulty.cardCount; i++) {
            cardList.add(i);
        }
        Collections.shuffle(cardList);
        List<Integer> themeCardList = gameState.theme.cards;
        // Shuffles the theme's own list in place, so the stored theme's image order changes with
        // each game.
        Collections.shuffle(themeCardList);

        map.pairs = new HashMap<Integer, Integer>();
        map.cardImages = new HashMap<Integer, Integer>();

        // Per pair, i advances by two (the loop's i++ plus i += 1) and j by one. With an odd
        // cardCount, the last shuffled position gets no partner and no image.
        for (int i = 0, j = 0; i < cardList.size(); i++) {
            if (i + 1 < cardList.size()) {
                map.pairs.put(cardList.get(i), cardList.get(i + 1));
                map.pairs.put(cardList.get(i + 1), cardList.get(i));
                map.cardImages.put(cardList.get(i), themeCardList.get(j));
                map.cardImages.put(cardList.get(i + 1), themeCardList.get(j));
                i += 1;
                j += 1;
            }
        }

        gameState.cardMap = map;
    }

    /**
     * Subscribes to the seven action events handled below; release unregisters the same set.
     */
    public void registerEvents() {
        SoundEventBus.getInstance().register(DifficultySelectEvent.TYPE, this);
        SoundEventBus.getInstance().register(CardClickEvent.TYPE, this);
        SoundEventBus.getInstance().register(StartThemeEvent.TYPE, this);
        SoundEventBus.getInstance().register(ThemeSelectEvent.TYPE, this);
        SoundEventBus.getInstance().register(GameStartEvent.TYPE, this);
        SoundEventBus.getInstance().register(NextLevelEvent.TYPE, this);
        SoundEventBus.getInstance().register(RestoreBackgroundEvent.TYPE, this);
    }

    public void setBackgroundView(ImageView backgroundView) {
        this.backgroundView = backgroundView;
    }

    /* ==============================处理各种事件====================================*/

    @Override
    public void onGameStart(GameStartEvent event) {
        DialogHelper.dismiss(activity);
        //返回难度选择界面
        navigator.showScreen(activity, Screen.DIFFICULTY);
        //统计信息
        StatsHelper.logEvent(activity, "game_level_out", "游戏返回上一层");
    }

    @Override
    public void onDifficultySelect(DifficultySelectEvent event) {
        pendingCardIndex = -1;

        gameState = new GameState();
        gameState.difficulty = new Difficulty(event.level);
        // A theme must already be chosen through onThemeSelect, because buildCardPairs reads its
        // card list.
        gameState.theme = selectedTheme;
        remainingCards = gameState.difficulty.cardCount;

        buildCardPairs();

        // If GAME is already on top, ScreenNavigator replaces it, so next level and replay restart
        // the game screen.
        navigator.showScreen(activity, Screen.GAME);

        StatsHelper.logEvent(activity, "gamediffcuty", "diffculty" + event.level);
    }

    @Override
    public void onCardClick(CardClickEvent event) {
        int cardIndex = event.cardIndex;

        if (pendingCardIndex == -1) {
            pendingCardIndex = cardIndex;
            return;
        }

        // This is the second card, so the turn is resolved either way, and pendingCardIndex
        // returns to -1 at the end.
        if (gameState.cardMap.isPair(pendingCardIndex, cardIndex)) {
            //配对成功
            SoundEventBus.getInstance().postDelayed(new MatchEvent(pendingCardIndex, cardIndex), 1000L);
            // The match event and the sound runnable both fire about 1000 ms after the second
            // click.
            handler.postDelayed(new FlipBackRunnable(this), 1000L);
            remainingCards -= 2;

            //处理游戏结束逻辑
            if (remainingCards == 0) {
                int usedTime = (int) (GameTimer.getInstance().getElapsedMillis() / 1000);
                GameTimer.getInstance().stop();
                int maxTime = gameState.difficulty.timeLimit;
                GameResult result = new GameResult();
                gameState.result = result;
                result.timeLeft = maxTime - usedTime;
                // Stars compare the time used with the limit. With timeLimit 60: up to 30 s gives
                // 3, up to 48 s (60 - 12) gives 2, under 60 s gives 1, and 60 s or more gives 0.
                if (usedTime <= maxTime / 2) {
                    result.stars = 3;
                } else if (usedTime <= maxTime - maxTime / 5) {
                    result.stars = 2;
                } else if (usedTime < maxTime) {
                    result.stars = 1;
                } else {
                    result.stars = 0;
                }
                // score = level × timeLeft × theme id; level 2, 20 s left and theme id 3 give 120.
                // timeLeft is negative past the limit, so the score can be negative too.
                result.score = gameState.difficulty.level * result.timeLeft * gameState.theme.id;

                ThemeProgress.saveBestScore(activity, gameState.theme.id, gameState.difficulty.level, result.stars);

                // Posted at 1200 ms, so it arrives after the 1000 ms match event of the final
                // pair.
                SoundEventBus.getInstance().postDelayed(new GameOverEvent(result), 1200L);
            }
        } else {
            //配对失败
            SoundEventBus.getInstance().postDelayed(new MismatchEvent(), 1000L);
        }
        pendingCardIndex = -1;
    }

    @Override
    public void onNextLevel(NextLevelEvent event) {
        // Reads gameState.result, which onCardClick sets only when the last pair is matched.
        DialogHelper.dismiss(activity);
        //根据游戏结果决定如何展开下一轮游戏
        int level = gameState.difficulty.level;

        //得到3星且等级小于6时，调高难度
        // Only a 3-star result raises the level, capped at 6. Otherwise the same level is
        // replayed.
        if (gameState.result.stars == 3 && level < DifficultyFragment.MAX_LEVEL) {
            level += 1;
        }

        // This goes back through the bus to onDifficultySelect, which builds a new game at this
        // level.
        SoundEventBus.getInstance().post(new DifficultySelectEvent(level));
        //统计
        StatsHelper.logEvent(activity, "game_level_next", "下一个等级");
    }

    @Override
    public void onRestoreBackground(RestoreBackgroundEvent event) {
        //restore the default background
        Drawable previous = backgroundView.getDrawable();
        // A drawable is present once LoadThemeTask has set its TransitionDrawable, and reversing
        // it fades back to the default background. With no drawable, the background bitmap is
        // loaded instead.
        if (previous != null) {
            ((TransitionDrawable) previous).reverseTransition(2000);
        } else {
            new LoadBackgroundTask(this).execute();
        }
    }

    @Override
    public void onStartTheme(StartThemeEvent event) {
        //统计信息
        StatsHelper.logEvent(activity, "starttheme", "开始游戏主题");
        //切换到主题选择界面
        navigator.showScreen(activity, Screen.THEME_SELECT);
    }

    @Override
    public void onThemeSelect(ThemeSelectEvent event) {
        // Stored before LoadThemeTask starts, because the task reads selectedTheme in the
        // background.
        selectedTheme = event.theme;
        navigator.showScreen(activity, Screen.DIFFICULTY);

        //mask the content view with theme pic
        new LoadThemeTask(this).execute();
    }

    /*=======================================业务逻辑函数=========================================*/

    /**
     * 释放GameController使用的资源并注销注册的事件
     */
    public void release() {
        // Removes pending delayed callbacks, so queued sounds no longer fire.
        if (backgroundView != null) {
            backgroundView.setImageDrawable(null);
            backgroundView = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        SoundEventBus.getInstance().unregister(DifficultySelectEvent.TYPE, this);
        SoundEventBus.getInstance().unregister(CardClickEvent.TYPE, this);
        SoundEventBus.getInstance().unregister(StartThemeEvent.TYPE, this);
        SoundEventBus.getInstance().unregister(ThemeSelectEvent.TYPE, this);
        SoundEventBus.getInstance().unregister(GameStartEvent.TYPE, this);
        SoundEventBus.getInstance().unregister(NextLevelEvent.TYPE, this);
        SoundEventBus.getInstance().unregister(RestoreBackgroundEvent.TYPE, this);

        instance = null;
    }

    public GameState getGameState() {
        return gameState;
    }

    public Theme getSelectedTheme() {
        return selectedTheme;
    }
}
