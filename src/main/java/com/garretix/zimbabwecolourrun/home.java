/*
 * Launcher screen whose buttons all lead to onClick, which starts the activity matching the
 * clicked view's id.
 */
package com.garretix.zimbabwecolourrun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher: one button for each screen of the app.
 */
public class home extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
	}

	/**
	 * Takes any View; an id not in the switch falls through and starts nothing.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.newsBtn:
			startActivity(new Intent(this, news.class));
			break;

		case R.id.sponsorsBtn:
			startActivity(new Intent(this, sponsors.class));
			break;

		case R.id.donateBtn:
			startActivity(new Intent(this, donate.class));
			break;

		case R.id.barcodeBtn:
			startActivity(new Intent(this, barcode.class));
			break;

		case R.id.mapBtn:
			startActivity(new Intent(this, GoogleMaps.class));
			break;
		}
	}
}
