package com.qhad.ads.sdk.adcore;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the ad service, which is not rebuilt here: it shows no ad and only logs that one
 * was asked for.
 */
public class Qhad {

	public static void showInterstitial(Activity activity, String adId, boolean isTest) {
		Log.i("Qhad", "interstitial asked: " + adId + " test=" + isTest);
	}
}
