// Stand-in for Google Play services maps, which is not served here: it keeps what it is given and draws nothing.
package com.google.android.gms.maps;

public final class UiSettings {

	public boolean myLocationButtonEnabled;
	public boolean zoomControlsEnabled = true;

	public void setMyLocationButtonEnabled(boolean enabled) {
		myLocationButtonEnabled = enabled;
	}

	public void setZoomControlsEnabled(boolean enabled) {
		zoomControlsEnabled = enabled;
	}
}
