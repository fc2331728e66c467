package com.telbero.android.lib.core;

import android.os.Build;

/**
 * Stand-in for the SDK's device info.
 */
public class SGDeviceInfo {

	/// the fragments of the tablet layout need Honeycomb or later
	public static boolean supportsTabletLayout() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}

}
