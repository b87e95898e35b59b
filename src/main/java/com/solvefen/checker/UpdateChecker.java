package com.solvefen.checker;

import android.app.Activity;
import android.content.SharedPreferences;

import com.solvefen.checker.display.DialogHelper;
import com.solvefen.checker.display.NotificationHelper;
import com.solvefen.checker.display.UpdateMode;
import com.solvefen.checker.market.Store;

/**
 * All settings are static and shared, so each new checker resets every setting to its default and
 * replaces the activity used by the static methods.
 */
public class UpdateChecker implements UpdateCallback, UpdateListener {

	static Activity activity;
	static UpdateMode mode;
	static int iconRes;
	static Store store;
	static int launchInterval;
	static UpdateCallback callback;
	static UpdateListener listener;
	static boolean disabled;
	
	static Store defaultStore = Store.GOOGLE_PLAY;
	/**
	 * Used as a modulus in shouldShowDialog, so it must not be zero or an ArithmeticException is
	 * thrown.
	 */
	static int defaultLaunchInterval = 5; // default interval is 5
	static int defaultIconRes = 0; // 0 means no custom icon is set
	static UpdateMode defaultMode = UpdateMode.DIALOG;
	
	public UpdateChecker(Activity act) {
		activity = act;
		store = defaultStore;
		launchInterval = defaultLaunchInterval;
		mode = defaultMode;
		iconRes = defaultIconRes;
		callback = this;
		listener = this;
		disabled = false;
	}

	/* ==================
	 * LAUNCH SETTINGS
	 * ================== */
	// increment the launch count of the application
	private void incrementLaunchCount(String appVersion, int nLaunches) {
		// The count is keyed by version, so each new version counts again from zero.
		SharedPreferences.Editor preferenceEditor = activity.getSharedPreferences("updateChecker", Activity.MODE_PRIVATE).edit();
		preferenceEditor.putInt("nLaunches" + appVersion, nLaunches + 1 );
		preferenceEditor.commit();
	}

	private boolean isDontShowAgain(String appVersion) {
		SharedPreferences sharedPreferences = activity.getSharedPreferences("updateChecker", Activity.MODE_PRIVATE);
		return sharedPreferences.getBoolean("dontShow" + appVersion, false);
	}
	
	/**
	 *	Show the dialog to the user every <code>n</code> launches (<code>n</code> being the value of launch interval).
	 *
	 *	<p><i>By default, <code>n = 5</code>.</i>
	 *	<p><i>Note: Interval starts from 0. So, if user launches the app for the very first time, the dialog will be shown.</i>
	 *
	 */
	// Whether to show the dialog or not:
	private boolean shouldShowDialog(String appVersion) {
		SharedPreferences sharedPreferences = activity.getSharedPreferences("updateChecker", Activity.MODE_PRIVATE);
		int nLaunches = sharedPreferences.getInt("nLaunches" + appVersion, 0);
		// With an interval of 5, the stored counts 0, 5, 10 and so on show the dialog, which are
		// the 1st, 6th and 11th launches of that version.
		if(nLaunches % launchInterval == 0 || nLaunches == 0) {
			// Both branches increment, so the count advances whether or not the dialog is shown.
			incrementLaunchCount(appVersion, nLaunches);
			return true;
		} else {
			incrementLaunchCount(appVersion, nLaunches);
			return false;
		}
	}
	
	/**
	 *	Displays the "New Update Available" notification.
	 */
	public static void showNotification() {
		NotificationHelper.show(activity, store, iconRes);
	}

	/**
	 *	Starts the update check.
	 */
	public static void checkForUpdate() {
		// The constructor must run first; it sets the static callback and activity used here.
		new UpdateTask(store, callback, activity).execute();
	}

	/* =====================
	 * IMPLEMENT UPDATE CALLBACK
	 * ===================== */
	@Override
	public void handlePositiveClick() {
		listener.onPositiveClick();
		return;
	}
	
	@Override
	public void handleVersion(String appVersion) {
		// If the network check fails, shouldShowDialog is never reached and no launch is counted.
		if(NetworkHelper.isAvailable(activity, appVersion)) {
			// shouldShowDialog runs before the opt-out check, so launches keep being counted after
			// the user opts out.
			if( shouldShowDialog(appVersion) && !isDontShowAgain(appVersion) ) {
				listener.onDialogShown(appVersion);
			} else {
				listener.onDialogSkipped(appVersion);
			}
		} else {
			listener.onNoNetwork(appVersion);
		}
	}

	@Override
	public void handleNeutralClick() {
		listener.onNeutralClick();
		return;
	}

	@Override
	public void handleNegativeClick() {
		listener.onNegativeClick();
		return;
	}

	@Override
	public void handleDismiss() {
		listener.onDismiss();
		return;
	}
	
	/* =====================
	 * IMPLEMENT UPDATE LISTENER
	 * ===================== */
	@Override
	public void onNoNetwork(String appVersion) {
		return;
	}
	
	@Override
	public void onPositiveClick() {
		return;
	}
	
	@Override
	public void onNeutralClick() {
		return;
	}
	
	@Override
	public void onNegativeClick() {
		return;
	}
	
	
	@Override
	public void onDialogSkipped(String appVersion) {
		return;
	}
	
	@Override
	public void onDismiss() {
		return;
	}
	
	@Override
	public void onDialogShown(String appVersion) {
		// Any other mode shows nothing.
		if(mode == UpdateMode.NOTIFICATION) {
			showNotification();
		} else if(mode == UpdateMode.DIALOG) {
			showDialog(appVersion);
		}
		return; 
	}

	public void showDialog(String appVersion) {
		DialogHelper.show(activity, store, appVersion, iconRes);
	}
}
