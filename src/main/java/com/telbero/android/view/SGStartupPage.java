package com.telbero.android.view;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import com.telbero.android.app12024.R;

/**
 * It is entry point for application.
 * Checks the screen size and dispatches the application to the tablet or smart phone Activity.
 *
 */
public class SGStartupPage extends Activity {

	/// ANDROID UTILS
	/// disables the given activity component without killing the app
	private void disableComponent(Context context, Class<? extends Activity> clazz) {
		// A null context or class makes it do nothing.
		if (context != null && clazz != null) {
			// Disabling persists across launches. DONT_KILL_APP keeps the running process alive
			// while the change is applied.
			context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, clazz), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
		}
	}

	private static boolean isSdkAtLeast(int sdkInt) {
		return (Build.VERSION.SDK_INT >= sdkInt);
	}

	private boolean isScreenSizeAtLeast(int screenSize) {
		return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= screenSize;
	}

	private static boolean isHoneycombOrLater() {
		return isSdkAtLeast(Build.VERSION_CODES.HONEYCOMB);
	}

	private boolean isLargeScreen() {
		return isScreenSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_LARGE);
	}

	/// disables the smartphone activity and redirects the user to the tablet view
	public void redirectToTablet() {
		disableComponent(this, SGActivitySmartphone.class);
		startActivityAndFinish(new Intent(getBaseContext(), SGActivityTablet.class), null);
	}

	protected void startActivityAndFinish(Intent intent, Bundle extra) {
		// A null intent starts nothing and leaves this page open.
		if (intent != null) {
			if (extra != null) {
				intent.putExtras(extra);
			}

			// This page finishes straight away, so it is not left behind the started activity.
			startActivityForResult(intent, 0);
			finish();
		}
	}


	/// disables the tablet activity and redirects the user to the smartphone view
	public void redirectToSmartphone() {
		disableComponent(this, SGActivityTablet.class);
		startActivityAndFinish(new Intent(getBaseContext(), SGActivitySmartphone.class), null);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The same test is used in GcmIntentService.updateTabletFlag and must stay in sync with
		// it. Unlike SGApplication, this test does not check SGDeviceInfo.supportsTabletLayout().
		if (isLargeScreen() && isHoneycombOrLater() && getResources().getBoolean(R.bool.isTabletApp)) {
			redirectToTablet();
		} else {
			redirectToSmartphone();
		}
	}

}
