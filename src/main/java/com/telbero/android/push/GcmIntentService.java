package com.telbero.android.push;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.telbero.android.app12024.R;
import com.telbero.android.lib.push.SGPushHandler;
import com.telbero.android.view.SGActivitySmartphone;
import com.telbero.android.view.SGActivityTablet;

/**
 * entry point for receiving a GCM Push notification
 */
public class GcmIntentService extends IntentService implements SGPushHandler {

	protected String tag = getClass().getSimpleName();

	private NotificationManager notificationManager;

	private boolean useTabletLayout;

	public GcmIntentService() {
		super("GcmIntentService");
	}

	/**
	 * we check if we should deliver a smart phone intent or a tablet intent using this flag
	 */
	private void updateTabletFlag() {
		// This must match the test in SGStartupPage.onCreate. That page disables the other
		// activity component, so a mismatch would point the notification at a disabled activity.
		if (isLargeScreen() && isHoneycombOrLater() && getResources().getBoolean(R.bool.isTabletApp)) {
			useTabletLayout = true;
		} else {
			useTabletLayout = false;
		}
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Log.i(tag, "GCMIntentService - onHandleIntent");

		Bundle extras = intent.getExtras();

		GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
		String messageType = gcm.getMessageType(intent);

		/*
		 * Filter messages based on message type; any other message type
		 * is ignored.
		 */
		if (!extras.isEmpty()) {
			if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR
					.equals(messageType)) {
				Log.e(tag, "PushMessageType : Error");
			} else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED
					.equals(messageType)) {
				Log.i(tag, "PushMessageType : Deleted");
			} else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE
					.equals(messageType)) {
				Log.i(tag, "It is regular message type. Send notification...");
				// The flag is recomputed for each message, because showNotification reads it to
				// pick the target activity.
				updateTabletFlag();
			    showNotification(extras);
			}
		}
		// Release the wake lock provided by the WakefulBroadcastReceiver.
		GcmBroadcastReceiver.completeWakefulIntent(intent);
	}

	/**
	 * creates and shows a notification for incoming push-messages
	 */
	private void showNotification(Bundle extras) {

		notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);

		// read notification values
		String notificationId = extras.getString("telbero");
		String title = extras.getString("title");
		String text = extras.getString("text");

		// A message without a "telbero" extra gets no notification, only a warning. Title and
		// text may be null.
		if (notificationId != null) {
			// pass notification id to the SGActivity class

			Bundle b = new Bundle();
			b.putString("telbero", notificationId);

			Log.i(tag, "building notification with notificationId: " + notificationId);

			// Create the intent with the AndroidManifest Activity Reference which should be loaded when the notifications is pushed
			Intent intent = null;
			if (useTabletLayout) {
				intent = new Intent(this, SGActivityTablet.class);
			} else {
				intent = new Intent(this, SGActivitySmartphone.class);
			}

			intent.putExtras(b);
			// Together these flags reuse an existing instance of the activity when it is on top,
			// delivering the extras through onNewIntent instead of stacking a new copy.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_SINGLE_TOP);

			// Using the id's hashCode as the request code gives each notification id its own
			// PendingIntent. FLAG_UPDATE_CURRENT replaces the extras when the same id arrives
			// again, and FLAG_ONE_SHOT lets the intent fire only once. Ids with equal hash codes
			// share one PendingIntent.
			PendingIntent pi = PendingIntent.getActivity(this, notificationId.hashCode(), intent,
					PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

			// Here we set the values for the notification
			NotificationCompat.Builder mBuilder =
				new NotificationCompat.Builder(this)
				.setContentTitle(title)
				.setContentText(text)
				.setDefaults(Notification.DEFAULT_ALL)
				.setAutoCancel(true)
				.setStyle(new NotificationCompat.BigTextStyle().bigText(text))
				.setLargeIcon(BitmapFactory.decodeResource(getResources(),R.drawable.telbero_icon));

			// setting of the small push icon: up to kitkat the app icon is used, later versions use a separate icon
			if(isSdkUpToKitKat()) {
				mBuilder.setSmallIcon(R.drawable.telbero_icon);
			}
			else {
				mBuilder.setSmallIcon(R.drawable.push_shopping_cart_icon);
			}
			mBuilder.setContentIntent(pi);
			// Tag and id are both derived from notificationId, so a repeated id replaces the shown
			// notification instead of adding a second one.
			notificationManager.notify(notificationId, notificationId.hashCode(), mBuilder.build());

		} else {
			Log.w(tag, "can not perform showNotification() => notificationId is null.");
		}
	}

	private static boolean isSdkAtLeast(int sdkInt) {
		return (Build.VERSION.SDK_INT >= sdkInt);
	}

	private static boolean isSdkUpToKitKat() {
		return (Build.VERSION_CODES.KITKAT >= Build.VERSION.SDK_INT);
	}

	private boolean isScreenSizeAtLeast(int screenSize) {
		// Screen size constants are ordered small < normal < large < xlarge, so after masking the
		// size bits a >= check also accepts bigger sizes.
		return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= screenSize;
	}

	private static boolean isHoneycombOrLater() {
		return isSdkAtLeast(Build.VERSION_CODES.HONEYCOMB);
	}

	private boolean isLargeScreen() {
		return isScreenSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_LARGE);
	}
}
