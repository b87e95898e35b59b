/*
 * Builds and shows an alert that a new version is available. The message fills a template with the
 * app label and the store name. The positive button opens this package's store page. The neutral
 * button only closes the dialog. The negative button saves a per-version "dontShow" flag in the
 * "updateChecker" preferences, and UpdateChecker.isDontShowAgain reads that flag to skip later
 * dialogs for the same version. A null pointer, illegal state or bad window token while building
 * or showing is printed and swallowed, so the caller goes on.
 */
package com.solvefen.checker.display;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.WindowManager;

import com.solvefen.checker.AppResources;
import com.solvefen.checker.market.Store;

public class DialogHelper {

	public static void show(final Context context, final Store store, final String appVersion, int iconRes) {
		try {
			// region Choose the correct market name
			String marketName = null;
			// For any store other than these two, marketName stays null.
			if(store == Store.GOOGLE_PLAY) {
				marketName = context.getString(AppResources.StringIds.googlePlay);
			} else if(store == Store.AMAZON) {
				marketName = context.getString(AppResources.StringIds.amazonStore);
			}
			// endregion
			
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			
			// region Try to get the application name from the packageManager.
			String applicationName = null;
			try {
				final PackageManager pm = context.getPackageManager();
				final ApplicationInfo applicationInfo = pm.getApplicationInfo(context.getPackageName(), 0);
				applicationName = (String) pm.getApplicationLabel(applicationInfo);  
			} catch (final PackageManager.NameNotFoundException e) {
				// If the lookup fails, the name stays null, and the formatted message shows it as
				// "null".
				applicationName = null;
			}
			// endregion 
			
			builder.setTitle(context.getResources().getString(AppResources.StringIds.newUpdateAvailable));
			// The template takes two arguments in order: the application name, then the market
			// name.
			builder.setMessage(
				context.getResources().getString( 
					AppResources.StringIds.downloadFor,
					applicationName,
					marketName
				)
			)
			.setCancelable(true)
			.setPositiveButton(context.getString(AppResources.StringIds.dialogPositiveButton), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					try {
						// Catching this here means the dialog still closes when no app can open
						// the store URI.
						openMarket(context);
					} catch (ActivityNotFoundException e) {
						e.printStackTrace();
					}
					dialog.cancel();
				}
			})
			.setNeutralButton(context.getString(AppResources.StringIds.dialogNeutralButton), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			})
			.setNegativeButton(context.getString(AppResources.StringIds.dialogNegativeButton), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// The flag is stored per version, so a newer version string shows the dialog
					// again.
					disableDialog(context, appVersion);
					dialog.cancel();
				}
			});

			//Set the dialog icon
			if(iconRes != 0) {
				builder.setIcon(iconRes);
			}
			
			AlertDialog alert = builder.create();
			alert.show();
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (WindowManager.BadTokenException e) {
			e.printStackTrace();
		}
	}
	
	private static void openMarket(Context context) {
		// This uses the package name only and ignores the store argument.
		context.startActivity( 
			new Intent(
				Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + context.getPackageName())
			)
		);
	}
	
	private static void disableDialog(Context context, String appVersion) {
		SharedPreferences.Editor editor = context.getSharedPreferences("updateChecker", Context.MODE_PRIVATE).edit();
		editor.putBoolean("dontShow" + appVersion, true);
		editor.commit();
	}
}
