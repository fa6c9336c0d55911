/*
 * The four screens that ScreenNavigator can show and keep on its stack.
 */
package com.quaveren.kidsmemory.controller;

public enum Screen {
    MENU,
    GAME,
    DIFFICULTY,
    THEME_SELECT;
}
