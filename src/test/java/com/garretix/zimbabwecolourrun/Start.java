/*
 * Runs the app under Robolectric as a driver that prints screens. It installs the Google Play
 * services package, opens the launch activity, then replays each comma-separated tap from the tap
 * system property. After each tap, settle lets work finish and the next started intent decides
 * what happens. With no intent, the current screen is reprinted. One without a component prints
 * its action and data, and one with a component becomes the new screen.
 */
package com.garretix.zimbabwecolourrun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric, its host here, and prints what each screen shows:
 * mvn test -Dtest=Start [-Dtap="News,row 1"]. Each tap is a text on the screen, a spinner choice
 * or "row N" of a list. Left out of the plain test run by its name.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	private Activity screen;
	/**
	 * Number of toasts already reported, so settle prints only a newer one.
	 */
	private int toasts;

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The device's Google Play services, without which the map fragment has no map.
		PackageInfo playServices = new PackageInfo();
		playServices.packageName = "com.google.android.gms";
		shadowOf(app.getPackageManager()).installPackage(playServices);
		show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		// An unset property gives one empty string, which is skipped, so only the launch screen is
		// printed.
		for (String tap : System.getProperty("tap", "").split(",")) {
			if (tap.isEmpty()) {
				continue;
			}
			System.out.println("> tap " + tap);
			if (!tap(screen.getWindow().getDecorView(), tap.trim())) {
				System.out.println("not on this screen");
			}
			settle();
			Intent next = shadowOf(screen).getNextStartedActivity();
			if (next == null) {
				print(screen.getWindow().getDecorView());
			} else if (next.getComponent() == null) {
				System.out.println("opens " + next.getAction() + " " + next.getDataString());
			} else {
				show(next);
			}
		}
	}

	private void show(Intent intent) throws Exception {
		screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		System.out.println("== " + screen.getClass().getSimpleName());
		settle();
		print(screen.getWindow().getDecorView());
	}

	/** Lets downloads finish and their results reach the screen, and prints the latest new toast. */
	private void settle() throws InterruptedException {
		// 20 rounds of 100 ms allow about 2 s for downloads before anything is printed.
		for (int i = 0; i < 20; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		if (ShadowToast.shownToastCount() > toasts) {
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		toasts = ShadowToast.shownToastCount();
	}

	private static boolean tap(View v, String tap) {
		// Spinner is an AdapterView, so a row tap on a spinner takes this branch. N counts from 1,
		// so row 1 is child 0, and a non-numeric N throws NumberFormatException.
		if (v instanceof AdapterView && tap.startsWith("row ")) {
			AdapterView<?> list = (AdapterView<?>) v;
			int row = Integer.parseInt(tap.substring(4)) - 1;
			View item = list.getChildAt(row);
			// Tries the row view's own click first and falls back to the list's item click when
			// that handles nothing.
			return item.performClick() || list.performItemClick(item, row, row);
		}
		if (v instanceof Spinner) {
			Spinner spinner = (Spinner) v;
			for (int i = 0; i < spinner.getCount(); i++) {
				// A choice matches only when the adapter item equals the tap string.
				if (tap.equals(spinner.getItemAtPosition(i))) {
					spinner.setSelection(i);
					return true;
				}
			}
		}
		// The search is depth-first and stops at the first view that matches and handles the
		// click.
		if (v instanceof TextView && tap.equals(((TextView) v).getText().toString())) {
			return v.performClick();
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				if (tap(((ViewGroup) v).getChildAt(i), tap)) {
					return true;
				}
			}
		}
		return false;
	}

	private static void print(View v) {
		// WebView is a ViewGroup, so it is tested before the ViewGroup branch; that way its URL is
		// printed instead of its children being walked.
		if (v instanceof WebView) {
			System.out.println("page: " + shadowOf((WebView) v).getLastLoadedUrl());
		} else if (v instanceof ImageView) {
			Drawable image = ((ImageView) v).getDrawable();
			System.out.println(image == null ? "(no image)" : "(image " + image.getIntrinsicWidth() + "x" + image.getIntrinsicHeight() + ")");
		} else if (v instanceof TextView && ((TextView) v).length() > 0) {
			// Clickable text such as a button is bracketed to mark it as tappable; empty text
			// views print nothing.
			System.out.println(v.isClickable() ? "[" + ((TextView) v).getText() + "]" : ((TextView) v).getText());
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				print(((ViewGroup) v).getChildAt(i));
			}
		}
	}
}
