/*
 * Hosts the game: on creation it wires the game controller to the background view, shows the menu
 * screen and an interstitial ad, and on destroy releases the controller. A back press first closes
 * an open dialog; otherwise it goes to the navigator, and only when that returns true does the
 * double-press exit check run.
 */
package com.quaveren.kidsmemory;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import com.quaveren.kidsmemory.base.BaseActivity;
import com.quaveren.kidsmemory.controller.GameController;
import com.quaveren.kidsmemory.controller.Screen;
import com.quaveren.kidsmemory.controller.ScreenNavigator;
import com.quaveren.kidsmemory.event.SoundEventBus;
import com.quaveren.kidsmemory.event.action.GameStartEvent;
import com.quaveren.kidsmemory.util.ScreenUtil;
import com.quaveren.kidsmemory.ui.DialogHelper;
import com.qhad.ads.sdk.adcore.Qhad;

public class MainActivity extends BaseActivity {
	
	private ImageView backgroundImage;
	/**
	 * Starts at 0, so the first qualifying back press is always far more than two seconds later
	 * and shows the tip instead of exiting.
	 */
	private long lastBackPressTime = 0;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		backgroundImage = findViewById(R.id.background_image);
		GameController.getInstance(this).registerEvents();
		GameController.getInstance(this).setBackgroundView(backgroundImage);
		
		setupBackground();
		
		ScreenNavigator.getInstance().showScreen(this, Screen.MENU);
		
		showInterstitialAd();
	}
	
	private void setupBackground() {
		int screenWidth = ScreenUtil.getScreenWidth(this);
		int screenHeight = ScreenUtil.getScreenHeight(this);
		// Decodes at screen size, then scales to the exact screen dimensions before further
		// processing.
		Bitmap bgBitmap = ScreenUtil.decodeBitmap(this, R.drawable.background, screenWidth, screenHeight);
		bgBitmap = ScreenUtil.scaleBitmap(bgBitmap, screenWidth, screenHeight);
		bgBitmap = ScreenUtil.processBitmap(bgBitmap, 2);
		backgroundImage.setImageBitmap(bgBitmap);
	}
	
	@Override
    public void onBackPressed() {
		if(DialogHelper.isShowing(this)) {
			DialogHelper.dismiss(this);
			if(ScreenNavigator.currentScreen() == Screen.GAME) {
				SoundEventBus.getInstance().post(new GameStartEvent());
			}
		} else {
			if(ScreenNavigator.getInstance().goBack(this)) {
				// a second back press within two seconds leaves the app
				if(System.currentTimeMillis() - lastBackPressTime < 2000) {
					super.onBackPressed();
				} else {
					// For example, presses at t and t+1500 ms exit, while presses at t and t+2500
					// ms show the tip again and restart the two-second window.
					lastBackPressTime = System.currentTimeMillis();
					Toast.makeText(this, R.string.backkey_out_tip, Toast.LENGTH_SHORT).show();
				}
				
			}
		}
	}
	
	private void showInterstitialAd() {
		Qhad.showInterstitial(this, "YOUR_QHAD_AD_ID", false);
	}
	
	@Override
	protected void onDestroy() {
		GameController.getInstance(this).release();
		super.onDestroy();
	}
	
}
