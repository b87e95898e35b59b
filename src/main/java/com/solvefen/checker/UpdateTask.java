/*
 * Fetches the store page for this package off the main thread, pulls the first softwareVersion
 * value out with a regex, and compares it numerically with the installed versionName.
 * doInBackground returns that store version only when it is strictly newer, and onPostExecute
 * forwards any non-null result to the callback. Any exception along the way is printed and gives
 * null, so the callback never hears of that check.
 */
package com.solvefen.checker;

import android.app.Activity;
import android.os.AsyncTask;

import com.solvefen.checker.market.Store;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the app's current version from its store page in the background, where it stands as
 * itemprop="softwareVersion">1.2.3<. When it is newer than the installed versionName, it goes to
 * callback.handleVersion on the main thread; otherwise, or when the page can't be read, nothing
 * happens.
 */
public class UpdateTask extends AsyncTask<Void, Void, String> {

	/**
	 * Captures only digits and dots after optional whitespace, so "2.1-beta" yields 2.1; only the
	 * first match is used.
	 */
	private static final Pattern VERSION = Pattern.compile("itemprop=\"softwareVersion\">\\s*([0-9.]+)");

	private Store store;
	private UpdateCallback callback;
	private Activity activity;

	public UpdateTask(Store store, UpdateCallback callback, Activity activity) {
		this.store = store;
		this.callback = callback;
		this.activity = activity;
	}

	@Override
	protected String doInBackground(Void... params) {
		try {
			// The URL is the store's prefix plus the package name, using whatever pageUrl holds at
			// run time.
			URL url = new URL(store.getPageUrl(activity.getPackageName()));
			BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(), "UTF-8"));
			StringBuilder page = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				// The whole page is buffered before matching, since the tag may sit anywhere in
				// it.
				page.append(line).append('\n');
			}
			reader.close();
			Matcher matcher = VERSION.matcher(page);
			if (matcher.find()) {
				String storeVersion = matcher.group(1);
				// A null versionName, or a capture such as "1..2" whose empty middle part fails
				// parseInt, throws here or in isNewer and ends in the catch.
				String installedVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
				if (isNewer(storeVersion, installedVersion)) {
					return storeVersion;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(String storeVersion) {
		// Runs on the main thread; null covers both no newer version and any failure.
		if (storeVersion != null) {
			callback.handleVersion(storeVersion);
		}
	}

	// Compares dotted numbers part by part; a missing part counts as 0, so 1.0 equals 1.0.0.
	private static boolean isNewer(String storeVersion, String installedVersion) {
		String[] store = storeVersion.split("\\.");
		String[] installed = installedVersion.split("\\.");
		// Compares numbers, not text: store 1.10 against installed 1.9 compares 10 with 9 at the
		// second part and returns true. Equal versions fall through to false.
		for (int i = 0; i < Math.max(store.length, installed.length); i++) {
			int storePart = i < store.length ? Integer.parseInt(store[i]) : 0;
			int installedPart = i < installed.length ? Integer.parseInt(installed[i]) : 0;
			if (storePart != installedPart) {
				return storePart > installedPart;
			}
		}
		return false;
	}
}
