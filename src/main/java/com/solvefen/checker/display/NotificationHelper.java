/*
 * Posts a status-bar notification that opens this package's store page when tapped. The title is
 * the app label and the text is the "new update" string. The small icon is the caller's iconRes,
 * or a default for the store when iconRes is 0. The notification always uses id 0, so each call
 * replaces the one posted before.
 */
package com.solvefen.checker.display;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.solvefen.checker.AppResources;
import com.solvefen.checker.market.Store;

public class NotificationHelper {

	public static void show(Context context, Store store, int iconRes) {
		PendingIntent pendingIntent = PendingIntent.getActivity (
			context, 0,
			new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())),
			1
		);
		
		String applicationName = null;
		try {
			// If the lookup fails, the title stays null.
			applicationName = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).loadLabel(context.getPackageManager()).toString();
		} catch (final PackageManager.NameNotFoundException e) {
			applicationName = null;
		}
		
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		builder.setTicker(context.getString(AppResources.StringIds.newUpdateAvailable))
			.setContentTitle(applicationName)
			.setContentText(context.getString(AppResources.StringIds.newUpdateAvailable))
			.setContentIntent(pendingIntent)
			.build();
		
		// Logic for notification icon		
		if (iconRes == 0) { 		// if iconRes is not set by the developer
			if (store == Store.GOOGLE_PLAY) {
				builder.setSmallIcon(AppResources.DrawableIds.ic_stat_play_store);
			} else if (store == Store.AMAZON) {
				builder.setSmallIcon(AppResources.DrawableIds.ic_stat_amazon);
			}
		} else {
			builder.setSmallIcon(iconRes);
		}
		
		Notification notification = builder.build();
		// Auto-cancel removes the notification once it is tapped; this assignment replaces any
		// other flags.
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Because the id is fixed at 0, a later call replaces this notification instead of adding
		// a second one.
		manager.notify(0, notification);
	}
}
