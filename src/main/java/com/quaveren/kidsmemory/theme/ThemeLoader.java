/*
 * Supplies the built-in themes and decodes a theme's cover image. getThemes builds new Theme
 * objects and new card lists on each call, so shuffling one theme's cards never reaches a list
 * from another call.
 */
package com.quaveren.kidsmemory.theme;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.quaveren.kidsmemory.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ThemeLoader {

	/**
	 * Each theme has seven card pictures, the pairs of the largest board.
	 */
	public static List<Theme> getThemes() {
		List<Theme> themes = new ArrayList<Theme>();
		// Copied into an ArrayList so each theme owns a list of its own.
		themes.add(new Theme(1, R.string.theme_balloons, R.drawable.theme_balloons, new ArrayList<Integer>(Arrays.asList(
				R.drawable.balloon_red, R.drawable.balloon_orange, R.drawable.balloon_yellow, R.drawable.balloon_green,
				R.drawable.balloon_blue, R.drawable.balloon_purple, R.drawable.balloon_pink))));
		themes.add(new Theme(2, R.string.theme_blocks, R.drawable.theme_blocks, new ArrayList<Integer>(Arrays.asList(
				R.drawable.block_red, R.drawable.block_orange, R.drawable.block_yellow, R.drawable.block_green,
				R.drawable.block_blue, R.drawable.block_purple, R.drawable.block_pink))));
		return themes;
	}

	public static Bitmap loadImage(Context context, Theme theme) {
		// Decodes at full size, unlike ScreenUtil.decodeBitmap; BitmapFactory returns null if the
		// resource cannot be decoded.
		return BitmapFactory.decodeResource(context.getResources(), theme.imageRes);
	}
}
