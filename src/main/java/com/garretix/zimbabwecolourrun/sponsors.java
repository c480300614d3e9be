/*
 * Downloads the sponsor array through news.download with four keys in the background, then hands
 * the resulting maps to ListViewAdapterSponsor to draw the rows.
 */
package com.garretix.zimbabwecolourrun;

import android.app.ListActivity;
import android.os.AsyncTask;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the sponsors feed at the sponsors_url setting, one flag image a row.
 */
public class sponsors extends ListActivity {

	// JSON node keys
	static final String RANK = "rank";
	static final String COUNTRY = "country";
	static final String POPULATION = "population";
	static final String FLAG = "flag";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new GetSponsors().execute(getString(R.string.sponsors_url));
	}

	private class GetSponsors extends
			AsyncTask<String, Void, ArrayList<HashMap<String, String>>> {

		@Override
		protected ArrayList<HashMap<String, String>> doInBackground(String... urls) {
			// Each map holds rank, country, population and flag. A failed download still yields an
			// empty or partial list, and that list is still set as the adapter.
			return news.download(urls[0], RANK, COUNTRY, POPULATION, FLAG);
		}

		@Override
		protected void onPostExecute(ArrayList<HashMap<String, String>> arraylist) {
			setListAdapter(new ListViewAdapterSponsor(sponsors.this, arraylist));
		}
	}
}
