// Stand-in for Google Play services maps, which is not served here: it keeps what it is given and draws nothing.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MapFragment extends Fragment {

	private final GoogleMap map = new GoogleMap();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return new View(getActivity());
	}

	/** No map without Google Play services on the device, as with the real fragment. */
	public final GoogleMap getMap() {
		try {
			getActivity().getPackageManager().getPackageInfo("com.google.android.gms", 0);
			return map;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
