/*
 * Points each received intent at GcmIntentService through an explicit component and starts it with
 * startWakefulService, which takes a wake lock before the service starts.
 */
package com.telbero.android.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

/**
 * receives the GCM broadcast and hands it to GcmIntentService, which releases the wake lock
 */
public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		startWakefulService(context, intent.setComponent(new ComponentName(context, GcmIntentService.class)));
	}

}
