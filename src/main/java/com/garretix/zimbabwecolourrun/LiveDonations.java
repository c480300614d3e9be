package com.garretix.zimbabwecolourrun;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the live donations page at the donations_url setting.
 */
public class LiveDonations extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		webView.loadUrl(getString(R.string.donations_url));
	}
}
