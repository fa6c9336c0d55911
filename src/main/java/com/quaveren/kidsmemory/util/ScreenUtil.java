/*
 * Screen size in pixels and bitmap helpers for decoding a drawable near a wanted size and for
 * scaling bitmaps.
 */
package com.quaveren.kidsmemory.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ScreenUtil {

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/**
	 * Decodes a drawable sampled down by powers of two while it stays at least width by height.
	 */
	public static Bitmap decodeBitmap(Context context, int resId, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// Bounds only: this pass fills outWidth and outHeight without allocating pixels.
		BitmapFactory.decodeResource(context.getResources(), resId, options);
		int sampleSize = 1;
		// Example: a 1600 by 1200 image wanted at 400 by 300 doubles the sample size to 2, then 4,
		// and stops there since 1600/8 is 200. It decodes at 400 by 300.
		while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
			sampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize;
		return BitmapFactory.decodeResource(context.getResources(), resId, options);
	}

	public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

	/**
	 * Scales the bitmap down by factor on each side.
	 */
	public static Bitmap processBitmap(Bitmap bitmap, int factor) {
		// Integer division: a 301 by 200 bitmap with factor 2 becomes 150 by 100.
		return scaleBitmap(bitmap, bitmap.getWidth() / factor, bitmap.getHeight() / factor);
	}
}
