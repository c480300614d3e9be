// Stand-in for Google Play services maps, which is not served here: it keeps what it is given and draws nothing.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

	public static final int MAP_TYPE_HYBRID = 4;

	public CameraPosition cameraPosition;
	public int mapType = 1;
	public boolean myLocationEnabled;
	public final UiSettings uiSettings = new UiSettings();
	public final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();

	public void animateCamera(CameraUpdate update) {
		cameraPosition = update.position;
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
	}

	public void setMapType(int type) {
		mapType = type;
	}

	public void addMarker(MarkerOptions options) {
		markers.add(options);
	}
}
