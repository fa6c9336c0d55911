/*
 * AsyncTask that decodes the default background at screen size off the main thread and sets it on
 * the controller's backgroundView. GameController starts it on a background restore when the view
 * has no drawable.
 */
package com.quaveren.kidsmemory.controller;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.quaveren.kidsmemory.R;
import com.quaveren.kidsmemory.util.ScreenUtil;

/**
 * 加载backgroundView背景图片的task
 */
class LoadBackgroundTask extends AsyncTask<Void, Void, Bitmap> {
    final GameController controller;

    LoadBackgroundTask(GameController controller) {
        this.controller = controller;
    }

    protected Bitmap loadBackground(Void... voids) {
        return ScreenUtil.decodeBitmap(controller.activity, R.drawable.background, ScreenUtil.getScreenWidth(controller.activity), ScreenUtil.getScreenHeight(controller.activity));
    }

    protected void showBackground(final Bitmap resultBitmap) {
        controller.backgroundView.setImageBitmap(resultBitmap);
    }

    public Bitmap doInBackground(Void[] params) {
        return loadBackground(params);
    }

    /**
     * Runs on the main thread, where the view may be changed.
     */
    public void onPostExecute(Bitmap bitmap) {
        showBackground(bitmap);
    }
}
