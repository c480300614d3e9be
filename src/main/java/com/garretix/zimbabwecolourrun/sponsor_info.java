/*
 * Fills three text views from the launching intent's rank, country and population extras. It also
 * starts ImageLoader fetching the image at the flag extra into the flag view.
 */
package com.garretix.zimbabwecolourrun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows one sponsor's rank, country, population and flag, passed in as string extras.
 */
public class sponsor_info extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sponsor_info);

		Intent i = getIntent();
		((TextView) findViewById(R.id.rank)).setText(i.getStringExtra("rank"));
		((TextView) findViewById(R.id.country)).setText(i.getStringExtra("country"));
		((TextView) findViewById(R.id.population)).setText(i.getStringExtra("population"));
		// The image arrives only when the download finishes, so the screen first shows with no
		// flag.
		new ImageLoader(this).DisplayImage(i.getStringExtra("flag"),
				(ImageView) findViewById(R.id.flag));
	}
}
