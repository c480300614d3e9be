/*
 * Fetches a bitmap from a URL on a background thread and sets it on an ImageView once back on the
 * UI thread. sponsor_info uses it for a sponsor's flag.
 */
package com.garretix.zimbabwecolourrun;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads an image off the UI thread and sets it on an ImageView.
 */
public class ImageLoader {

	public ImageLoader(Context context) {
	}

	public void DisplayImage(final String url, final ImageView imageView) {
		new AsyncTask<Void, Void, Bitmap>() {

			@Override
			protected Bitmap doInBackground(Void... params) {
				try {
					InputStream in = new URL(url).openStream();
					try {
						return BitmapFactory.decodeStream(in);
					} finally {
						in.close();
					}
				} catch (Exception e) {
					e.printStackTrace();
					// A bad URL, no connection or an unreadable stream returns null. decodeStream
					// also returns null for data it cannot decode, and onPostExecute passes that
					// null to the view as is.
					return null;
				}
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				imageView.setImageBitmap(bitmap);
			}
		}.execute();
	}
}
