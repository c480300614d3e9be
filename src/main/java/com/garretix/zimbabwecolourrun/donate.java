/*
 * Lets the user pick a mobile money service from a spinner and answers the choice with toasts,
 * plus, for the first service, a direct phone call to a dial code. A click handler routes the
 * screen's social, back, about and live donations buttons. The spinner position indexes the state
 * array, so the branches in onItemSelected depend on that array's order.
 */
package com.garretix.zimbabwecolourrun;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class donate extends Activity implements AdapterView.OnItemSelectedListener {

	Spinner spinnerOsversions;
	TextView selVersion;
	/**
	 * Uri.encode turns the hash into %23; left raw, a hash in a tel: URI would be read as the
	 * start of a fragment and cut from the number.
	 */
	String encodedHash = Uri.encode("#");
	TextView histroyTXT;

	/**
	 * Index 0 is a prompt, not a service; onItemSelected treats positions 1 to 3 as the three
	 * services in this order.
	 */
	private String[] state = { "Select Mobile Banking System",
			"Econet: Ecocash", "Telecel: Telecash", "Net One: OneWallet" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.donate);
		// access the spinner
		spinnerOsversions = (Spinner) findViewById(R.id.osversions);
		ArrayAdapter<String> adapter_state = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, state);
		adapter_state
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerOsversions.setAdapter(adapter_state);
		// A spinner reports its initial selection once laid out, so position 0 fires and the
		// prompt toast appears as soon as the screen opens.
		spinnerOsversions.setOnItemSelectedListener(this);

	}

	/**
	 * Picking the item that is already selected does not call this again, so choosing the same
	 * service twice needs another item picked in between.
	 */
	@Override
	public void onItemSelected(AdapterView<?> adaptername, View view,
			int position, long id) {
		int counter;

		if (position == 0) {
			Toast.makeText(this, "Select Mobile Banking System",
					Toast.LENGTH_LONG).show();
		}

		if (position == 1) {
			// For example, the code string plus %23 gives tel:*151*200%23, whose decoded number is
			// *151*200 followed by a hash.
			String checkEcoCash = "*151*200" + encodedHash;
			Toast Showecocash = Toast.makeText(getApplicationContext(),
					"Accessing EcoCash", Toast.LENGTH_SHORT);
			Showecocash.show();
			// ACTION_CALL places the call without showing the dialer first, which needs the
			// call-phone permission; without it startActivity throws a SecurityException.
			Intent starteco = new Intent(Intent.ACTION_CALL);
			starteco.setData(Uri.parse("tel:" + checkEcoCash.trim()));
			startActivity(starteco);
			// Toasts queue and show one after another, so five identical ones keep the number on
			// screen about five times as long as one short toast.
			for (counter = 0; counter < 5; counter++) {
				Toast.makeText(this, "Donate to: 0700000001",
						Toast.LENGTH_SHORT).show();
			}

		}

		if (position == 2) {

			Toast Showtelecash = Toast.makeText(getApplicationContext(),
					"Accessing Telecash", Toast.LENGTH_SHORT);
			Showtelecash.show();

			for (counter = 0; counter < 5; counter++) {
				Toast.makeText(this, "Donate to: 0700000002",
						Toast.LENGTH_SHORT).show();
			}

		}

		if (position == 3) {
			Toast Showonewallet = Toast.makeText(getApplicationContext(),
					"Accessing OneWallet", Toast.LENGTH_SHORT);
			Showonewallet.show();
			for (counter = 0; counter < 5; counter++) {
				Toast.makeText(this, "Donate to: 0700000002",
						Toast.LENGTH_SHORT).show();
			}
			return;
		}

	}

	/**
	 * Left empty because nothing needs undoing when the selection clears.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	/**
	 * Matches the tapped view's id; any id not listed does nothing, and each case starts a new
	 * activity without finishing this one.
	 */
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
			break;

		
		case R.id.aboutBtn:
			    Intent aboutRhinos = new Intent(this, AboutRhinos.class);
			    startActivity(aboutRhinos);		
			    break;
			   
			    
			case R.id.donationsBtn:
	                Intent liveDonations = new Intent(this,LiveDonations.class);
			        startActivity(liveDonations);
			        break;
	
	
		}

	}
}
