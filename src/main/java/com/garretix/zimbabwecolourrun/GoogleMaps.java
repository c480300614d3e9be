/*
 * Shows a satellite-with-labels map centred on one spot, pins a fixed set of labelled markers
 * around it, and routes taps on the screen's social and back buttons. onCreate inflates the layout
 * and calls initilizeMap, and onResume calls it again. The single googleMap field acts as the done
 * flag, so the camera move and markers are applied once per activity instance, and a failed
 * attempt is retried on the next resume. The map comes from the MapFragment with id map in the
 * googlemaps layout, so setContentView must run before any lookup.
 */
package com.garretix.zimbabwecolourrun;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Holds no state besides the map handle, which stays null until a MapFragment hands back a usable
 * map.
 */
public class GoogleMaps extends Activity {
	// Google Map
	private GoogleMap googleMap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before initilizeMap looks up the map fragment by id;
		// otherwise findFragmentById returns null and the chained getMap call throws.
		setContentView(R.layout.googlemaps);

		// An exception during setup, such as a missing fragment, is printed and swallowed here, so
		// the activity still opens with whatever was applied before the failure.
		try {
			// Loading map
			initilizeMap();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * function to load map If map is not created it will create it for you
	 * */
	private void initilizeMap() {
		// A non-null field means setup already ran, so every later call, including each onResume,
		// skips the whole block and no marker is added twice.
		if (googleMap == null) {

			// google map
			googleMap = ((MapFragment) getFragmentManager().findFragmentById(
					R.id.map)).getMap();
			// getMap can return null while the map is not ready; the method then toasts and
			// returns with the field still null, so the next onResume starts over from the lookup.
			if (googleMap == null) {
				Toast.makeText(getApplicationContext(),
						"Sorry! unable to create maps", Toast.LENGTH_SHORT)
						.show();
				return;
			}
			// latitude and longitude
			CameraPosition cameraPosition = new CameraPosition.Builder()
					.target(new LatLng(-17.785711, 31.083733)).zoom(15).build();
			// animateCamera moves smoothly from the default view to the target at zoom 15, rather
			// than jumping there as moveCamera would.
			googleMap.animateCamera(CameraUpdateFactory
					.newCameraPosition(cameraPosition));
			// configure settings
			UiSettings settings = googleMap.getUiSettings();
			// The my-location button only shows once the next line turns the my-location layer on;
			// tapping it recentres the camera on the device's position.
			settings.setMyLocationButtonEnabled(true);
			googleMap.setMyLocationEnabled(true);

			// Hides only the on-screen plus and minus buttons; zoom gestures are separate settings
			// and are not changed here.
			googleMap.getUiSettings().setZoomControlsEnabled(false);
			// map types
			googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
			// create markers
			double zimAppslatitude = -17.78665;
			// Only this first marker sets a snippet, which its info window shows under the title
			// when tapped; every later marker shows a title alone.
			double zimAppslongitude = 31.08294;
			// Every marker below follows the same steps: position, title, drawable icon,
			// addMarker.
			MarkerOptions zimAppsmarker = new MarkerOptions()
					.position(new LatLng(zimAppslatitude, zimAppslongitude))
					.title("Demo Studio").snippet("e-marketing solutions");
			// Changing marker icon
			zimAppsmarker.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.zimappssmap));
			// adding marker to map
			googleMap.addMarker(zimAppsmarker);

			// All 17 markers sit within about 0.006 degrees of latitude and 0.009 of longitude of
			// the camera target (-17.785711, 31.083733); this one, for example, is 0.001574
			// further south and 0.001596 further east.
			double ZOLlatitude = -17.787285;
			double ZOLlongitude = 31.085329;
			MarkerOptions ZOLmarker = new MarkerOptions()
					.position(new LatLng(ZOLlatitude, ZOLlongitude))
					.title("ZOL Zimbabwe");
			// fromResource needs a drawable that exists under that id in the app's resources; the
			// icon replaces the default pin.
			ZOLmarker.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.zollmap));
			// The Marker that addMarker returns is discarded, so nothing in this class can later
			// move, update or remove any of these markers.
			googleMap.addMarker(ZOLmarker);

			double NETlatitude = -17.780518;
			double NETlongitude = 31.091018;
			MarkerOptions NETmarker = new MarkerOptions()
					.position(new LatLng(NETlatitude, NETlongitude))
					.title("NET ONE");
			NETmarker.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.netonemapp));

			googleMap.addMarker(NETmarker);
			double innscorlatitude = -17.781730;
			double innscorlongitude = 31.086025;
			MarkerOptions innscormarker = new MarkerOptions().position(
					new LatLng(innscorlatitude, innscorlongitude)).title("INNSCOR");
			innscormarker.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.innsor));
			googleMap.addMarker(innscormarker);

			double BATAlatitude = -17.783387;
			double BATAlongitude = 31.083310;
			MarkerOptions BATAmarker = new MarkerOptions().position(
					new LatLng(BATAlatitude, BATAlongitude)).title("BATA");
			BATAmarker.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.batamap));
			googleMap.addMarker(BATAmarker);

			double irvineslatitude = -17.783367;
			double irvineslongitude = 31.091989;
			MarkerOptions irvinesmarker = new MarkerOptions().position(
					new LatLng(irvineslatitude, irvineslongitude)).title(
					"IRVINES");
			irvinesmarker.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.irvines));
			googleMap.addMarker(irvinesmarker);

			double aqualitelatitude = -17.786370;
			double aqualitelongitude = 31.087408;
			MarkerOptions aqualitemarker = new MarkerOptions().position(
					new LatLng(aqualitelatitude, aqualitelongitude)).title("AQUALITE");
			aqualitemarker.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.aqualitemap));
			googleMap.addMarker(aqualitemarker);

			double tanmaclatitude = -17.780128;
			double tanmaclongitude = 31.090101;
			MarkerOptions tanmacmarker = new MarkerOptions().position(
					new LatLng(tanmaclatitude, tanmaclongitude)).title("TANMAC");
			tanmacmarker
					.icon(BitmapDescriptorFactory.fromResource(R.drawable.tanmac));
			googleMap.addMarker(tanmacmarker);

			double africatvlatitude = -17.787376;
			double africatvlongitude = 31.084139;
			MarkerOptions africatvmarker = new MarkerOptions().position(
					new LatLng(africatvlatitude, africatvlongitude)).title(
					"263AfricaTV");
			africatvmarker.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.africatv));
			googleMap.addMarker(africatvmarker);

			double heinlatitude = -17.785583;
			double heinlongitude = 31.082436;
			MarkerOptions heinmarker = new MarkerOptions().position(
					new LatLng(heinlatitude, heinlongitude)).title("Heinken");
			heinmarker
					.icon(BitmapDescriptorFactory.fromResource(R.drawable.heinmap));
			googleMap.addMarker(heinmarker);

			double dstvlatitude = -17.784051;
			double dstvlongitude = 31.082679;
			MarkerOptions dstvmarker = new MarkerOptions().position(
					new LatLng(dstvlatitude, dstvlongitude)).title("DSTV");
			dstvmarker
					.icon(BitmapDescriptorFactory.fromResource(R.drawable.dstvmap));
			googleMap.addMarker(dstvmarker);

			double fourlatitude = -17.782441;
			double fourlongitude = 31.084900;
			MarkerOptions fourmarker = new MarkerOptions().position(
					new LatLng(fourlatitude, fourlongitude)).title(
					"Four Cousins");
			fourmarker
					.icon(BitmapDescriptorFactory.fromResource(R.drawable.fourmap));
			googleMap.addMarker(fourmarker);

			double powerfmlatitude = -17.780971;
			double powerfmlongitude = 31.087511;
			MarkerOptions powerfmmarker = new MarkerOptions().position(
					new LatLng(powerfmlatitude, powerfmlongitude)).title(
					"PowerFM / ZBC");
			powerfmmarker.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.powerfmmap));
			googleMap.addMarker(powerfmmarker);

			double sklatitude = -17.786790;
			double sklongitude = 31.086432;
			MarkerOptions skmarker = new MarkerOptions().position(
					new LatLng(sklatitude, sklongitude)).title("Ster-Kinekor");
			skmarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.skmap));
			googleMap.addMarker(skmarker);

			double wildlatitude = -17.785515;
			double wildlongitude = 31.088787;
			MarkerOptions wildmarker = new MarkerOptions().position(
					new LatLng(wildlatitude, wildlongitude)).title(
					"Wild Greese Lodge");
			wildmarker.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.wildmap));
			googleMap.addMarker(wildmarker);

			double zimbolatitude = -17.783953;
			double zimbolongitude = 31.091393;
			MarkerOptions zimbomarker = new MarkerOptions().position(
					new LatLng(zimbolatitude, zimbolongitude)).title("Zimbo Jam");
			zimbomarker.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.zimbomap));
			googleMap.addMarker(zimbomarker);

			double darilatitude = -17.781501;
			double darilongitude = 31.091858;
			MarkerOptions darimarker = new MarkerOptions().position(
					new LatLng(darilatitude, darilongitude)).title("Dariboard");
			darimarker
					.icon(BitmapDescriptorFactory.fromResource(R.drawable.darimap));
			// Last of the 17 markers; adding another means repeating the same steps with a new
			// drawable in the app's resources.
			googleMap.addMarker(darimarker);

		}

	}

	/**
	 * onResume also runs right after onCreate on first start, so a normal launch enters
	 * initilizeMap twice, and the second call finds the field set and returns.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		initilizeMap();
	}

	/**
	 * Switches on the id of the tapped view; ids not listed fall through and do nothing. The three
	 * social cases hand a URL to ACTION_VIEW and let the system pick the app, and startActivity
	 * throws ActivityNotFoundException if no installed app can open it.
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
			// Starts home as a new activity on top of this one instead of finishing, so the map
			// screen stays below it in the back stack.
			Intent goBackIntent = new Intent(this, home.class);
			startActivity(goBackIntent);
			break;


		}
	}
}
