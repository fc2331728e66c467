/*
 * Checks GcmIntentService under Robolectric. A GCM RECEIVE broadcast must start the service. A
 * message with an id must post a notification whose tap opens the smartphone activity, or on a
 * large screen the tablet activity, with the same id. A message without an id, or of the deleted
 * or send-error type, must post nothing.
 */
package com.telbero.android.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.telbero.android.view.SGActivitySmartphone;
import com.telbero.android.view.SGActivityTablet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GcmIntentServiceTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private ShadowNotificationManager notifications() {
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
	}

	@Test
	public void broadcastReachesTheService() {
		app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("telbero", "42"));
		// The broadcast is queued on the main looper; idling the looper runs the receiver, which
		// then starts the service.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(GcmIntentService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	private void assertNotificationOpens(Class<?> opened) {
		Robolectric.setupService(GcmIntentService.class).onHandleIntent(new Intent().putExtra("telbero", "42").putExtra("title", "Title").putExtra("text", "Text"));
		// The lookup uses tag "42" and id "42".hashCode(), the pair this test expects the service
		// to post with; any other pair gives null, and the next line then throws
		// NullPointerException.
		Notification notification = notifications().getNotification("42", "42".hashCode());
		assertEquals("Title", notification.extras.getString(Notification.EXTRA_TITLE));
		// getSavedIntent reads the intent inside the notification's PendingIntent, so the test can
		// check which activity a tap opens.
		Intent open = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(opened.getName(), open.getComponent().getClassName());
		assertEquals("42", open.getStringExtra("telbero"));
	}

	@Test
	public void messageNotificationOpensSmartphone() {
		assertNotificationOpens(SGActivitySmartphone.class);
	}

	@Test
	@Config(qualifiers = "large")
	public void messageNotificationOpensTabletOnLargeScreen() {
		assertNotificationOpens(SGActivityTablet.class);
	}

	@Test
	public void noNotificationWithoutIdOrForOtherTypes() {
		GcmIntentService service = Robolectric.setupService(GcmIntentService.class);
		service.onHandleIntent(new Intent().putExtra("title", "Title"));
		service.onHandleIntent(new Intent().putExtra("telbero", "42").putExtra("message_type", "deleted_messages"));
		service.onHandleIntent(new Intent().putExtra("telbero", "42").putExtra("message_type", "send_error"));
		// size counts every notification posted during the test, so a notification from any one of
		// the three calls makes this fail.
		assertEquals(0, notifications().size());
	}

}
