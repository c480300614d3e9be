/*
 * Robolectric tests that drive each screen through taps and check the intents, views, toasts and
 * map state that follow. A local HTTP server, started once per class, serves files under
 * stubs/feed so the URLs the app reads resolve on localhost port 8000. Helpers build activities,
 * click views and return the next started intent. settle pumps the main looper while background
 * downloads run. The barcode tests share scan, which registers a scanner activity so the scan
 * intent resolves before a result is fed back.
 */
package com.garretix.zimbabwecolourrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ColourRunTest {

	private static HttpServer feed;

	/** Serves stubs/feed on the port of the settings' URLs. */
	@BeforeClass
	public static void startFeed() throws Exception {
		// Port 8000 must match the app's URL settings, as the flag URL asserted below shows; a
		// backlog of 0 leaves the system default.
		feed = HttpServer.create(new InetSocketAddress("localhost", 8000), 0);
		feed.createContext("/", exchange -> {
			// The request path maps onto stubs/feed, so a request for /flag3.png reads
			// stubs/feed/flag3.png. A missing file throws inside the handler, and no 200 is sent.
			byte[] body = Files.readAllBytes(Paths.get("stubs/feed", exchange.getRequestURI().getPath()));
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		feed.start();
	}

	@AfterClass
	public static void stopFeed() {
		feed.stop(0);
	}

	static <T extends Activity> T start(Class<T> type, Intent intent) {
		// setup() runs the activity through create, start and resume, so when this returns the
		// layout is inflated and any download started in onCreate is under way.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static <T extends Activity> T start(Class<T> type) {
		return start(type, null);
	}

	/** Clicks the view and returns the activity it started. */
	static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Only the intent is recorded; the target activity is not created, so tests start it
		// themselves when they need its screen.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Waits for downloads to finish and reach the screen. */
	static void settle() throws InterruptedException {
		// 30 rounds of 50 ms give background tasks about 1.5 s. The main looper is idled after
		// each round so finished onPostExecute calls run and update their views.
		for (int i = 0; i < 30; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static Bitmap flag(View image) {
		// Throws if the view holds no bitmap drawable yet, such as before its download has
		// finished.
		return ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap();
	}

	@Test
	public void homeOpensEachScreen() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.garretix.zimbabwecolourrun");
		// The launch intent must name home, so home is the launcher activity.
		assertEquals(home.class.getName(), launch.getComponent().getClassName());
		home home = start(home.class, launch);
		int[] buttons = { R.id.newsBtn, R.id.sponsorsBtn, R.id.donateBtn, R.id.barcodeBtn, R.id.mapBtn };
		Class<?>[] screens = { news.class, sponsors.class, donate.class, barcode.class, GoogleMaps.class };
		for (int i = 0; i < buttons.length; i++) {
			// buttons and screens are parallel arrays: the button at index i must start the screen
			// at the same index.
			assertEquals(screens[i].getName(), click(home, buttons[i]).getComponent().getClassName());
		}
	}

	@Test
	public void newsListsTheFeedAndOpensAnItem() throws Exception {
		news news = start(news.class);
		settle();
		ListView list = news.getListView();
		// The served feed holds two items; row index 1 is the second, whose name shows in text1.
		assertEquals(2, list.getCount());
		assertEquals("Registration open", ((TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getText());
		// Position 1 reaches onListItemClick, which copies every TAGS field of the second item
		// into extras.
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent item = shadowOf(news).getNextStartedActivity();
		assertEquals(SingleNewsActivity.class.getName(), item.getComponent().getClassName());
		assertEquals("register@colourrun.example", item.getStringExtra("email"));
		assertEquals("0700000002", item.getStringExtra("mobile"));
		assertEquals("Monday to Friday", item.getStringExtra("weekdays"));

		SingleNewsActivity single = start(SingleNewsActivity.class, item);
		assertEquals("Registration open", text(single, R.id.name_label));
		assertEquals("register@colourrun.example", text(single, R.id.email_label));
		assertEquals("Collect your race pack and white T-shirt at any sponsor stand.", text(single, R.id.about_label));
	}

	@Test
	public void headerButtonsOpenTheirPagesAndBack() {
		// The four screens share link buttons with the same targets. Only the back target differs:
		// news for SingleNewsActivity, home for the rest.
		Activity[] screens = { start(SingleNewsActivity.class), start(donate.class), start(barcode.class), start(GoogleMaps.class) };
		for (Activity screen : screens) {
			assertEquals("https://www.facebook.com/examplepage", click(screen, R.id.facebookBtn).getDataString());
			assertEquals("https://www.youtube.com/channel/UCexamplechannel", click(screen, R.id.youtubeBtn).getDataString());
			Intent instagram = click(screen, R.id.instagramBtn);
			assertEquals(Intent.ACTION_VIEW, instagram.getAction());
			assertEquals("http://websta.me/n/example_user", instagram.getDataString());
			Class<?> back = screen instanceof SingleNewsActivity ? news.class : home.class;
			assertEquals(back.getName(), click(screen, R.id.backBtn).getComponent().getClassName());
		}
	}

	@Test
	public void sponsorsShowFlagsAndOpenTheirInfo() throws Exception {
		sponsors sponsors = start(sponsors.class);
		settle();
		ListView list = sponsors.getListView();
		// Three sponsors are served. The third row's flag must have loaded within settle and be 60
		// pixels wide.
		assertEquals(3, list.getCount());
		assertEquals(60, flag(list.getChildAt(2)).getWidth());
		// The row view's own click starts sponsor_info, carrying the feed's flag URL as an extra.
		list.getChildAt(2).performClick();
		Intent info = shadowOf(sponsors).getNextStartedActivity();
		assertEquals(sponsor_info.class.getName(), info.getComponent().getClassName());
		assertEquals("http://localhost:8000/flag3.png", info.getStringExtra("flag"));

		sponsor_info screen = start(sponsor_info.class, info);
		// settle again, because sponsor_info fetches its flag through ImageLoader after it is
		// created.
		settle();
		assertEquals("3", text(screen, R.id.rank));
		assertEquals("Botswana", text(screen, R.id.country));
		assertEquals("2,400,000", text(screen, R.id.population));
		assertEquals(60, flag(screen.findViewById(R.id.flag)).getWidth());
	}

	@Test
	public void aboutAndLiveDonationsOpenFromDonate() {
		donate donate = start(donate.class);
		AboutRhinos about = start(AboutRhinos.class, click(donate, R.id.aboutBtn));
		// AboutRhinos's content view is expected to be a single TextView holding the about string.
		assertEquals(about.getString(R.string.about), ((TextView) shadowOf(about).getContentView()).getText().toString());
		LiveDonations live = start(LiveDonations.class, click(donate, R.id.donationsBtn));
		assertEquals("http://localhost:8000/donations.html", shadowOf((WebView) shadowOf(live).getContentView()).getLastLoadedUrl());
	}

	@Test
	public void donateChoicesShowTheirToastsAndOnlyEcocashCalls() {
		donate donate = start(donate.class);
		// Starting donate alone shows a prompt toast and opens nothing.
		assertEquals("Select Mobile Banking System", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(donate).getNextStartedActivity());
		Spinner spinner = (Spinner) donate.findViewById(R.id.osversions);
		// Position 0 has no toast to check, so the loop starts at 1 and toasts[i] lines up with
		// spinner positions 1 to 3.
		String[] toasts = { null, "Accessing EcoCash", "Accessing Telecash", "Accessing OneWallet" };
		for (int i = 1; i < 4; i++) {
			spinner.setSelection(i);
			// Selection listeners fire on the main looper, so idling lets them run before the
			// checks.
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(ShadowToast.showedToast(toasts[i]));
			Intent call = shadowOf(donate).getNextStartedActivity();
			if (i == 1) {
				assertEquals(Intent.ACTION_CALL, call.getAction());
				// Only position 1 places a call, and the # in the dialled code appears encoded as
				// %23 in the data string.
				assertEquals("tel:*151*200%23", call.getDataString());
				assertEquals("Donate to: 0700000001", ShadowToast.getTextOfLatestToast());
			} else {
				assertNull(call);
			}
		}
	}

	/** Opens barcode with a scanner app installed, scans, and hands back the scanner's answer. */
	static barcode scan(int resultCode, String contents) {
		barcode barcode = start(barcode.class);
		// A component with an intent filter for the SCAN action and the default category is
		// registered, so the scan intent resolves to an installed activity.
		ComponentName scanner = new ComponentName("com.google.zxing.client.android", "com.google.zxing.client.android.CaptureActivity");
		IntentFilter filter = new IntentFilter("com.google.zxing.client.android.SCAN");
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(barcode.getPackageManager()).addActivityIfNotPresent(scanner);
		shadowOf(barcode.getPackageManager()).addIntentFilterForActivity(scanner, filter);
		Intent scan = click(barcode, R.id.scanBtn);
		assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
		// receiveResult hands the result straight to barcode's onActivityResult, with contents as
		// the SCAN_RESULT extra.
		shadowOf(barcode).receiveResult(scan, resultCode, new Intent().putExtra("SCAN_RESULT", contents));
		return barcode;
	}

	static Vibrator vibrator(Activity activity) {
		return (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
	}

	@Test
	public void scanShowsItsResultOrToastsWhenCancelled() {
		barcode barcode = scan(Activity.RESULT_OK, "zimcolourme2014");
		assertEquals("zimcolourme2014", text(barcode, R.id.scan_content));
		// A successful scan sets the check view's background from upload_bk. A cancelled one
		// toasts and leaves it with no background.
		assertEquals(R.drawable.upload_bk, shadowOf(barcode.findViewById(R.id.check).getBackground()).getCreatedFromResId());

		barcode = scan(Activity.RESULT_CANCELED, null);
		assertEquals("No scan data received!", ShadowToast.getTextOfLatestToast());
		assertNull(barcode.findViewById(R.id.check).getBackground());
	}

	@Test
	public void prizeCodeStartsTheCountdownUntilTimeIsUp() {
		barcode barcode = scan(Activity.RESULT_OK, "zimcolourme2014");
		barcode.findViewById(R.id.check).performClick();
		assertEquals("! YOU HAVE WON !", text(barcode, R.id.title));
		assertTrue(shadowOf(vibrator(barcode)).isVibrating());
		// Five seconds in, the timer reads 3 min, 15 sec. The next 200 s runs past that remaining
		// time, so the title changes, the scanned text turns red and vibration stops.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals("3 min, 15 sec", text(barcode, R.id.timer_count));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(200));
		assertEquals("! Your Time Is Up, Try Again !", text(barcode, R.id.title));
		assertEquals(Color.RED, ((TextView) barcode.findViewById(R.id.scan_content)).getCurrentTextColor());
		assertFalse(shadowOf(vibrator(barcode)).isVibrating());
	}

	@Test
	public void otherCodeLooksAgainAndBackStopsTheVibration() {
		barcode barcode = scan(Activity.RESULT_OK, "zimcolourme2013");
		barcode.findViewById(R.id.check).performClick();
		assertEquals("! Opp's Look For Another QR Code !", text(barcode, R.id.title));

		barcode = scan(Activity.RESULT_OK, "zimcolourme2014");
		barcode.findViewById(R.id.check).performClick();
		// Back must stop the vibration started by the winning check.
		click(barcode, R.id.backBtn);
		assertFalse(shadowOf(vibrator(barcode)).isVibrating());
	}

	@Test
	public void mapShowsTheStandsAndItsMenuOrToastsWithoutPlayServices() {
		GoogleMaps maps = start(GoogleMaps.class);
		// Without the com.google.android.gms package installed, MapFragment.getMap returns null
		// and GoogleMaps shows a toast instead of a map.
		assertEquals("Sorry! unable to create maps", ShadowToast.getTextOfLatestToast());
		PackageInfo playServices = new PackageInfo();
		playServices.packageName = "com.google.android.gms";
		// Installing that package info is enough for getMap to return the map on the next start.
		shadowOf(maps.getPackageManager()).installPackage(playServices);
		maps = start(GoogleMaps.class);
		GoogleMap map = ((MapFragment) maps.getFragmentManager().findFragmentById(R.id.map)).getMap();
		assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.mapType);
		assertEquals(-17.785711, map.cameraPosition.target.latitude, 0);
		assertEquals(31.083733, map.cameraPosition.target.longitude, 0);
		assertEquals(15, map.cameraPosition.zoom, 0);
		Set<String> titles = new HashSet<String>();
		Set<Integer> icons = new HashSet<Integer>();
		for (MarkerOptions marker : map.markers) {
			titles.add(marker.title);
			icons.add(marker.icon.resourceId);
		}
		// 17 markers with 17 distinct titles and 17 distinct icons means no two markers share a
		// title or an icon.
		assertEquals(17, map.markers.size());
		assertEquals(17, titles.size());
		assertEquals(17, icons.size());
		// Markers are kept in the order added, so index 16 is the last one.
		assertEquals("Dariboard", map.markers.get(16).title);
		assertEquals(R.drawable.darimap, map.markers.get(16).icon.resourceId);
		// The PopupMenu only supplies an empty Menu to pass to onCreateOptionsMenu, which must
		// return true and add action_settings.
		Menu menu = new PopupMenu(maps, maps.findViewById(R.id.map)).getMenu();
		assertTrue(maps.onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.action_settings));
	}
}
