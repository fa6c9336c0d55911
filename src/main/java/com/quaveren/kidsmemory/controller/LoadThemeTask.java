/*
 * AsyncTask that builds a two-layer TransitionDrawable in the background, from the default
 * background and the selected theme's picture, both sized to the screen. It then sets the drawable
 * on the controller's backgroundView and fades to the theme. GameController starts it after a
 * theme is chosen and later reverses the same drawable to restore the background.
 */
package com.quaveren.kidsmemory.controller;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.AsyncTask;

import com.quaveren.kidsmemory.R;
import com.quaveren.kidsmemory.theme.ThemeLoader;
import com.quaveren.kidsmemory.util.ScreenUtil;

/**
 * 加载主题的task类
 */
class LoadThemeTask extends AsyncTask<Void, Void, TransitionDrawable> {
    final GameController controller;

    LoadThemeTask(GameController controller) {
        this.controller = controller;
    }

    protected TransitionDrawable buildTransition(Void... voids) {
        int screenWidth = ScreenUtil.getScreenWidth(controller.activity);
        int screenHeight = ScreenUtil.getScreenHeight(controller.activity);
        Bitmap background = ScreenUtil.decodeBitmap(controller.activity, R.drawable.background,
                screenWidth, screenHeight);

        Bitmap themeBitmap = ScreenUtil.scaleBitmap(ThemeLoader.loadImage(controller.activity, controller.selectedTheme), screenWidth, screenHeight);

        // Layer order matters: layer 0 is the background and layer 1 is the theme. So
        // startTransition shows the theme, and reverseTransition returns to the background.
        Drawable[] drawables = new Drawable[2];
        drawables[0] = new BitmapDrawable(controller.activity.getResources(), background);
        drawables[1] = new BitmapDrawable(controller.activity.getResources(), themeBitmap);

        return new TransitionDrawable(drawables);
    }

    protected void showTransition(final TransitionDrawable resultDrawable) {
        super.onPostExecute(resultDrawable);
        controller.backgroundView.setImageDrawable(resultDrawable);
        // A 2000 ms cross-fade, the same length as the reverse in GameController.
        resultDrawable.startTransition(2000);
    }

    public TransitionDrawable doInBackground(Void[] params) {
        return buildTransition(params);
    }

    public void onPostExecute(TransitionDrawable resultDrawable) {
        showTransition(resultDrawable);
    }
}
