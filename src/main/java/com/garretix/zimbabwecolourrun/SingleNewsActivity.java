/*
 * Shows one news item whose name, email and about text arrive as string extras on the launching
 * intent, and handles the screen's social-link and back buttons. The values are only read once, in
 * onCreate, and no other state is kept.
 */
package com.garretix.zimbabwecolourrun;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class SingleNewsActivity extends Activity {

	// JSON node keys
	private static final String TAG_NAME = "name";
	/**
	 * Callers must put extras under these exact keys; a missing key makes getStringExtra return
	 * null, and that label then shows nothing.
	 */
	private static final String TAG_EMAIL = "email";
	private static final String TAG_ABOUT = "about";
	private static final String TAG_PHONE_MOBILE = "mobile";
	private static final String TAG_WEEKDAYS = "weekdays";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.single_news);

		// getting intent data
		Intent in = getIntent();

		// Get JSON values from previous intent
		String name = in.getStringExtra(TAG_NAME);
		String email = in.getStringExtra(TAG_EMAIL);
		String about = in.getStringExtra(TAG_ABOUT);
		// These two extras are read and their values dropped; no view on this screen shows them.
		in.getStringExtra(TAG_PHONE_MOBILE);
		in.getStringExtra(TAG_WEEKDAYS);

		// Displaying all values on the screen
		TextView lblName = (TextView) findViewById(R.id.name_label);
		TextView lblEmail = (TextView) findViewById(R.id.email_label);
		TextView lblAbout = (TextView) findViewById(R.id.about_label);

		// The labels come from the single_news layout, so setContentView above must run before
		// these lookups.
		lblName.setText(name);
		lblEmail.setText(email);
		lblAbout.setText(about);

	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.facebookBtn:
			Intent fbIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://www.facebook.com/examplepage"));
			startActivity(fbIntent);
			break;

		case R.id.youtubeBtn:
			Intent youtubeIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://www.youtube.com/channel/UCexamplechannel"));
			startActivity(youtubeIntent);
			break;

		case R.id.instagramBtn:
			Intent instaIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://websta.me/n/example_user"));
			startActivity(instaIntent);
			break;

		case R.id.backBtn:
			// Back starts the news screen anew on top of this one rather than finishing it, so
			// this screen stays in the back stack.
			Intent goBackIntent = new Intent(this, news.class);
			startActivity(goBackIntent);
			break;

		

		}
		}
	}
