package com.garretix.zimbabwecolourrun;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One image row per map in data, with values looked up by the sponsors key constants. Tapping a
 * row opens sponsor_info with that row's values as string extras.
 */
public class ListViewAdapterSponsor extends BaseAdapter {

	// Declare Variables
	Context context;
	LayoutInflater inflater;
	ArrayList<HashMap<String, String>> data;
	ImageLoader imageLoader;
	HashMap<String, String> resultp = new HashMap<String, String>();

	public ListViewAdapterSponsor(Context context,
			ArrayList<HashMap<String, String>> arraylist) {
		this.context = context;
		data = arraylist;
		imageLoader = new ImageLoader(context);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int i) {
		// Returns null and 0 for every position, so callers must read rows from data directly.
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		// Declare Variables
		ImageView flag;

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh row is inflated on every call, and the recycled view argument is not reused.
		View itemView = inflater.inflate(R.layout.list_sponors_items,
				parent, false);
		// Get the position
		resultp = data.get(position);

		flag = (ImageView) itemView.findViewById(R.id.flag);

		// Capture position and set results to the ImageView
		// Passes flag images URL into ImageLoader.class

		imageLoader.DisplayImage(resultp.get(sponsors.FLAG), flag);
		// Capture ListView item click
		itemView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Get the position

				resultp = data.get(position);
				Intent intent = new Intent(context, sponsor_info.class);
				// Pass all data rank
				intent.putExtra("rank", resultp.get(sponsors.RANK));
				// Pass all data country
				intent.putExtra("country", resultp.get(sponsors.COUNTRY));
				// Pass all data population
				intent.putExtra("population", resultp.get(sponsors.POPULATION));
				// Pass all data flag
				intent.putExtra("flag", resultp.get(sponsors.FLAG));

				// Start sponsor_info

				context.startActivity(intent);
			}
		});

		return itemView;
	}
}
