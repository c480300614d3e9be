/*
 * Downloads a JSON array of news items in the background and shows each item's name and email as a
 * two-line row. onCreate starts GetNews, whose onPostExecute stores the parsed list in newsList
 * and sets the adapter. onListItemClick then reads the tapped row from that same list and passes
 * its fields to SingleNewsActivity as string extras. sponsors reuses the static download helper
 * with its own keys.
 */
package com.garretix.zimbabwecolourrun;

import android.app.ListActivity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;

/**
 * Lists the news feed at the news_url setting; tapping an item opens SingleNewsActivity.
 */
public class news extends ListActivity {

	/**
	 * Keys read from each JSON object, and also the extra names handed to SingleNewsActivity; only
	 * name and email show in the list.
	 */
	private static final String[] TAGS = { "name", "email", "about", "mobile", "weekdays" };

	ArrayList<HashMap<String, String>> newsList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new GetNews().execute(getString(R.string.news_url));
	}

	/**
	 * Reads the JSON array at url into one map of the given keys per object; news and sponsors
	 * share it. A failed download or parse leaves the list with what was read.
	 */
	static ArrayList<HashMap<String, String>> download(String url, String... keys) {
		ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		try {
			InputStream in = new URL(url).openStream();
			// The \\A delimiter makes next() return the whole stream as one token; an empty stream
			// throws, giving an empty list.
			JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			in.close();
			for (int i = 0; i < array.length(); i++) {
				JSONObject c = array.getJSONObject(i);
				HashMap<String, String> map = new HashMap<String, String>();
				for (String key : keys) {
					// getString throws on a missing key and ends the loop. With three objects
					// where the second lacks email, the result holds only the first.
					map.put(key, c.getString(key));
				}
				list.add(map);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	private class GetNews extends
			AsyncTask<String, Void, ArrayList<HashMap<String, String>>> {

		@Override
		protected ArrayList<HashMap<String, String>> doInBackground(String... urls) {
			return download(urls[0], TAGS);
		}

		@Override
		protected void onPostExecute(ArrayList<HashMap<String, String>> list) {
			newsList = list;
			setListAdapter(new SimpleAdapter(news.this, newsList,
					android.R.layout.simple_list_item_2, new String[] { "name",
							"email" }, new int[] { android.R.id.text1,
							android.R.id.text2 }));
		}
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent in = new Intent(this, SingleNewsActivity.class);
		for (String key : TAGS) {
			in.putExtra(key, newsList.get(position).get(key));
		}
		startActivity(in);
	}
}
