/*
 * Runnable that plays the correct-answer sound through SoundPlayer; GameController posts it on its
 * handler one second after a matching pair.
 */
package com.quaveren.kidsmemory.controller;

import com.quaveren.kidsmemory.game.SoundPlayer;

class FlipBackRunnable implements Runnable {
    final GameController controller;

    FlipBackRunnable(GameController controller) {
        this.controller = controller;
    }

    public void run() {
        SoundPlayer.playCorrect(controller.activity);
    }
}
