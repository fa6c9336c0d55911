/*
 * Switches the activity's single fragment container between screens and keeps its own static stack
 * of Screen values for back navigation. showScreen replaces the fragment, trims the stack when a
 * game is restarted or left, and pushes the new screen. goBack pops the current screen and shows
 * the previous one again through showScreen. When leaving difficulty or game for theme select or
 * the menu, it also posts a background restore event.
 */
package com.quaveren.kidsmemory.controller;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.quaveren.kidsmemory.R;
import com.quaveren.kidsmemory.base.StatsFragment;
import com.quaveren.kidsmemory.event.SoundEventBus;
import com.quaveren.kidsmemory.event.action.RestoreBackgroundEvent;
import com.quaveren.kidsmemory.fragment.DifficultyFragment;
import com.quaveren.kidsmemory.fragment.GameFragment;
import com.quaveren.kidsmemory.fragment.MenuFragment;
import com.quaveren.kidsmemory.fragment.ThemeSelectFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏界面屏幕跳转类
 */
public class ScreenNavigator {
    private FragmentManager fragmentManager = null;
    private static ScreenNavigator instance = null;
    /**
     * Static, so the history is shared by every caller; the top of the stack is the last element.
     */
    private static List<Screen> screenStack = new ArrayList<Screen>();/*屏幕堆栈*/

    private ScreenNavigator() {
    }

    public static ScreenNavigator getInstance() {
        if (instance == null) {
            instance = new ScreenNavigator();
        }
        return instance;
    }

    /**
     * 获取当前屏幕,如果堆栈为空,返回MENU
     *
     * @return 当前屏幕
     */
    public static Screen currentScreen() {
        return (screenStack.isEmpty()) ? Screen.MENU : screenStack.get(screenStack.size() - 1);
    }

    /**
     * Builds a new fragment on each call; the switch covers all four Screen values.
     */
    private Fragment createScreen(Screen screen) {
        StatsFragment fragment = null;
        switch (screen) {
            case MENU:
                fragment = new MenuFragment();
                break;
            case GAME:
                fragment = new GameFragment();
                break;
            case DIFFICULTY:
                fragment = new DifficultyFragment();
                break;
            case THEME_SELECT:
                fragment = new ThemeSelectFragment();
                break;
        }
        return fragment;
    }

    public void showScreen(FragmentActivity activity, Screen screenId) {
        // Taken from the passed activity on each call.
        fragmentManager = activity.getSupportFragmentManager();

        // When showing GAME or DIFFICULTY, at least one screen must already be on the stack, or
        // get(-1) throws. Example: [MENU, THEME_SELECT, DIFFICULTY, GAME] showing DIFFICULTY
        // removes GAME and the old DIFFICULTY, then pushes the new one, giving [MENU,
        // THEME_SELECT, DIFFICULTY].
        if (screenId == Screen.GAME && screenStack.get(screenStack.size() - 1) == Screen.GAME) {
            //重新开始游戏，替换栈顶的游戏界面
            screenStack.remove(screenStack.size() - 1);
        } else if (screenId == Screen.DIFFICULTY && screenStack.get(screenStack.size() - 1) == Screen.GAME) {
            //从游戏返回难度选择，移除游戏界面及之前的难度选择界面
            screenStack.remove(screenStack.size() - 1);
            screenStack.remove(screenStack.size() - 1);
        }

        Fragment screen = createScreen(screenId);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        //Put the new screen into the screen container.
        fragmentTransaction.replace(R.id.fragment_container, screen);
        // No addToBackStack call, so back navigation here comes only from goBack and screenStack.
        fragmentTransaction.commit();

        //Add the new screen to the screen stack.
        screenStack.add(screenId);
    }

    /**
     * 返回键处理
     *
     * @return true 表示已经到stack的最底部了，要关闭app，否则不用关闭
     */
    public boolean goBack(FragmentActivity activity) {
        // Stays true when there is nothing to go back to: the stack was empty or held only one
        // screen.
        boolean finishApp = true;
        if (screenStack.size() > 0) {
            //如果堆栈中有了跳转过的的screen
            //pop up the current screen.
            Screen current = screenStack.get(screenStack.size() - 1);
            //remove the screen from screenStak.
            screenStack.remove(screenStack.size() - 1);

            //再次pop up the current screen.
            if (screenStack.size() == 0) {
                return true;
            }/*不是最底部时，显示上一个screen。
             *如果上一个为主菜单或者主题选择，并且当前的为难度选择或游戏，则触发恢复背景的事件。
             */
            else {
                Screen previous = screenStack.get(screenStack.size() - 1);
                // The previous screen is popped as well, because showScreen pushes it again.
                // Example: [MENU, THEME_SELECT, DIFFICULTY] drops DIFFICULTY, shows THEME_SELECT,
                // ends as [MENU, THEME_SELECT] and posts a restore event.
                screenStack.remove(screenStack.size() - 1);
                showScreen(activity, previous);

                if ((previous == Screen.THEME_SELECT || previous == Screen.MENU)
                        && (current == Screen.DIFFICULTY || current == Screen.GAME)) {
                    //trigger the background restore animation.
                    SoundEventBus.getInstance().post(new RestoreBackgroundEvent());
                }
                finishApp = false;
            }
        }

        return finishApp;
    }
}
