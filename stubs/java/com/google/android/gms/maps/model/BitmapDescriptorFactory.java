// Stand-in for Google Play services maps, which is not served here: it keeps what it is given and draws nothing.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

	public static BitmapDescriptor fromResource(int resourceId) {
		return new BitmapDescriptor(resourceId);
	}
}
