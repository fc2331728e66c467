package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Google Play services' GoogleCloudMessaging, which no registry here serves:
 * only the members that GcmIntentService calls.
 */
public class GoogleCloudMessaging {

	public static final String MESSAGE_TYPE_MESSAGE = "gcm";
	public static final String MESSAGE_TYPE_DELETED = "deleted_messages";
	public static final String MESSAGE_TYPE_SEND_ERROR = "send_error";

	/**
	 * Returns a new object on every call in this stub, unlike Google Play services, which returns
	 * one shared instance.
	 */
	public static GoogleCloudMessaging getInstance(Context context) {
		return new GoogleCloudMessaging();
	}

	/// GCM delivers the type in the message_type extra; a regular message has none
	public String getMessageType(Intent intent) {
		String messageType = intent.getStringExtra("message_type");
		return messageType != null ? messageType : MESSAGE_TYPE_MESSAGE;
	}

}
