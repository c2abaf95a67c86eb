/*
 * Builds and posts the app's persistent status notification. createNotificationChannels registers
 * three channels on API 26 and later. getNotification builds an ongoing notification on the first
 * of those channels, which opens Splash when tapped. updateNotification posts it under a fixed id,
 * so each call replaces the last notification instead of adding one. On API 26 and later a channel
 * must be registered before a notification on it is posted, so createNotificationChannels has to
 * run first.
 */
package com.pelmerio.mdm.backoffice.workers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.pelmerio.mdm.PelmerioApp
import com.pelmerio.mdm.R
import com.pelmerio.mdm.ui.activities.Splash

class NotifManager {

	/**
	 * Does nothing below API 26, where channels don't exist. Registering an id that already exists
	 * updates that channel rather than adding a second one, so repeated calls leave three
	 * channels.
	 */
	internal fun createNotificationChannels() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val mNotificationManager = PelmerioApp.applicationContext().getSystemService(
					Context.NOTIFICATION_SERVICE
			) as NotificationManager
			// Importance is none for the ongoing status, default for billing and high for alerts.
			// The app can't raise or lower a channel's importance once it has been created.
			val mNotificationChannelConstant = NotificationChannel("com.pelmerio.notification.CONSTANT", "Ongoing Notification", NotificationManager.IMPORTANCE_NONE)
			val mNotificationChannelBilling = NotificationChannel("com.pelmerio.notification.BILLING", "Billing Informations", NotificationManager.IMPORTANCE_DEFAULT)
			val mNotificationChannelAlert = NotificationChannel("com.pelmerio.notification.ALERT", "Emergency Notifications", NotificationManager.IMPORTANCE_HIGH)
			mNotificationChannelConstant.setDescription("Customer ongoing notification");
			mNotificationChannelConstant.enableLights(false);
			mNotificationChannelConstant.enableVibration(false);
			mNotificationChannelConstant.setShowBadge(false);
			mNotificationChannelBilling.setDescription("Payment related alerts");
			mNotificationChannelBilling.enableLights(true);
			mNotificationChannelBilling.enableVibration(false);
			mNotificationChannelBilling.setShowBadge(true);
			mNotificationChannelBilling.setLightColor(PelmerioApp.applicationContext().getResources().getColor(R.color.colorPrimary));
			mNotificationChannelBilling.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
			mNotificationChannelAlert.setDescription("Very important messages for user interest");
			mNotificationChannelAlert.enableLights(true);
			mNotificationChannelAlert.enableVibration(true);
			mNotificationChannelAlert.setShowBadge(true);
			mNotificationChannelAlert.setLightColor(PelmerioApp.applicationContext().getResources().getColor(R.color.colorTextRed));
			mNotificationChannelAlert.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
			mNotificationManager.createNotificationChannel(mNotificationChannelConstant)
			mNotificationManager.createNotificationChannel(mNotificationChannelBilling)
			mNotificationManager.createNotificationChannel(mNotificationChannelAlert)
		}
	}

	/**
	 * Builds but does not post the notification. icon must be a non-null drawable id, because the
	 * !! below throws a NullPointerException on null. Ongoing and not auto-cancelled, so the user
	 * can't swipe it away and tapping it doesn't remove it.
	 */
	internal fun getNotification(title: String, content: String, icon: Int?): Notification {
		val intent = Intent(PelmerioApp.applicationContext(), Splash::class.java).apply {
			// Starts Splash in a new task after clearing the app's existing task, instead of
			// returning to a screen left in the back stack.
			flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
		}
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls and
		// replaces its extras. Android 12+ requires FLAG_IMMUTABLE or FLAG_MUTABLE.
		val pendingIntent: PendingIntent = PendingIntent.getActivity(
				PelmerioApp.applicationContext(),
				0,
				intent,
				PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
		)

		// From API 26 the builder needs a channel id. The CONSTANT channel is the first one
		// registered in createNotificationChannels.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(PelmerioApp.applicationContext(), "com.pelmerio.notification.CONSTANT")
			return mBuilder.setSmallIcon(icon!!)
					.setContentTitle(title)
					.setContentText(content)
					.setContentIntent(pendingIntent)
					.setAutoCancel(false)
					.setOngoing(true)
					.build()
		} else {
			val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(PelmerioApp.applicationContext())
			return mBuilder.setSmallIcon(icon!!)
					.setContentTitle(title)
					.setContentText(content)
					.setContentIntent(pendingIntent)
					.setAutoCancel(false)
					.setOngoing(true)
					.build()
		}
	}


	fun updateNotification(title: String, content: String, icon: Int) {
		if (!(PelmerioApp.applicationContext().getPackageName().equals("com.talkandtech", ignoreCase = true)) || !(PelmerioApp.applicationContext().getPackageName().equals("com.mkadosh", ignoreCase = true))) {
			val notification: Notification = getNotification(title, content, icon)

			val mNM: NotificationManager = PelmerioApp.applicationContext().getSystemService(
					Context.NOTIFICATION_SERVICE
			) as NotificationManager
			// The fixed id 5000 makes each post replace the one before it.
			// PolicyManager.applyConfig relies on this when it swaps its applying message for the
			// active one.
			mNM.notify(5000, notification)
		}
	}

}
