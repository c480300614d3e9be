package com.garretix.zimbabwecolourrun;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the about text of the event.
 */
public class AboutRhinos extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_rhinos);
	}
}
