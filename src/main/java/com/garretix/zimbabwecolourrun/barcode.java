package com.garretix.zimbabwecolourrun;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.concurrent.TimeUnit;

/**
 * Scans a QR code through the ZXing IntentIntegrator and shows the decoded text. If the check
 * button then finds the expected content, a prize countdown starts.
 */
public class barcode extends Activity implements View.OnClickListener {

	private Button scanBtn;
	private TextView contentTxt, timer_count, title;

	private Button check;
	private CountDownTimer countDown;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.barcode);
		scanBtn = (Button) findViewById(R.id.scanBtn);
		check = (Button) findViewById(R.id.check);
		contentTxt = (TextView) findViewById(R.id.scan_content);
		timer_count = (TextView) findViewById(R.id.timer_count);
		title = (TextView) findViewById(R.id.title);

		scanBtn.setOnClickListener(this);

		// This anonymous listener handles check, while scanBtn goes to the activity's onClick.
		check.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String text = contentTxt.getText().toString();
				// An exact, case-sensitive match on whatever contentTxt currently shows, not on
				// the last scan result.
				if (text.equals("zimcolourme2014")) {
					Toast toast = Toast.makeText(getApplicationContext(),
							"! You Have 3 Min 20 Sec to collect your prize !",
							Toast.LENGTH_SHORT);
					toast.show();

					Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					long milliseconds = 500;
					// Waits 0 ms, vibrates 200 ms, then pauses 500 ms. A repeat index of 0 loops
					// the pattern until cancel() is called in onFinish, on back or in onDestroy.
					long[] pattern = { 0, 200, milliseconds };
					int repeat = 0;
					vib.vibrate(pattern, repeat);

					title.setText("! YOU HAVE WON !");
					contentTxt
							.setText("Congratulations you have won, you have 3 min 20 sec to collect your prize our Demo Studio's Stand. \n T & C's Apply");

					// 200000 ms is 3 min 20 s, the time stated in both messages, so change them
					// together. The display updates every 100 ms.
					countDown = new CountDownTimer(200000, 100) { // adjust the milli
														// seconds here

						public void onTick(long millisUntilFinished) {

							// For example, 125000 ms left gives toMinutes 2, then 125 − 120 = 5
							// seconds, shown as "2 min, 5 sec".
							timer_count
									.setText(""
											+ String.format(
													"%d min, %d sec",
													TimeUnit.MILLISECONDS
															.toMinutes(millisUntilFinished),
													TimeUnit.MILLISECONDS
															.toSeconds(millisUntilFinished)
															- TimeUnit.MINUTES
																	.toSeconds(TimeUnit.MILLISECONDS
																			.toMinutes(millisUntilFinished))));
						}

						public void onFinish() {
							title.setText("! Your Time Is Up, Try Again !");
							contentTxt
									.setText("! Your Time Is Up, Try Again !");
							check.setBackgroundDrawable(getResources()
									.getDrawable(R.drawable.btn));
							title.setTextColor(Color.RED);
							contentTxt.setTextColor(Color.RED);

							Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

							vib.cancel();

						}
					}.start();

				} else {
					title.setText("! Opp's Look For Another QR Code !");
				}

			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// stop the countdown and the vibration once the screen is gone
		if (countDown != null) {
			countDown.cancel();
		}
		((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).cancel();
	}

	@Override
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
			Intent goBackIntent = new Intent(this, home.class);
			startActivity(goBackIntent);
			// stop the vibration
			Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			vib.cancel();
			break;

		case R.id.scanBtn:
			// Resets the check button before a new scan. onActivityResult switches it to upload_bk
			// when a result arrives.
			check.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.btn));

			Log.v("scanning", "blah blah");

			// instantiate ZXing integration class
			IntentIntegrator scanIntegrator = new IntentIntegrator(this);

			// start scanning
			scanIntegrator.initiateScan();

			Toast toast = Toast.makeText(getApplicationContext(),
					"Lauching Scanner!", Toast.LENGTH_SHORT);
			toast.show();
			break;

		}
	}

	// retrieve scan result
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {

		// Returns null when the request code does not belong to the integrator, and a result
		// without contents when the scan was cancelled.
		IntentResult scanningResult = IntentIntegrator.parseActivityResult(
				requestCode, resultCode, intent);

		// check if anything was scanned
		if (scanningResult != null && scanningResult.getContents() != null) {

			// gets result values
			String scanContent = scanningResult.getContents();

			// set result values in related views
			contentTxt.setText(scanContent);

			check.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.upload_bk));

		} else {

			if (resultCode == RESULT_CANCELED) {
				// outputs quick message in the App context
				Toast toast = Toast.makeText(getApplicationContext(),
						"No scan data received!", Toast.LENGTH_SHORT);
				toast.show();
				check.setBackgroundDrawable(null);

			}

		}

	}
}
