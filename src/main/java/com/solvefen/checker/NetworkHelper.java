/*
 * Asks ConnectivityManager for the active network and returns true only when one exists and is
 * connected.
 */
package com.solvefen.checker;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkHelper {

	/**
	 * Whether a network is up to fetch the offered version appVersion from the store.
	 */
	public static boolean isAvailable(Activity activity, String appVersion) {
		ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// This is null when no network is active, hence the null test before isConnected.
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
