/*
 * Builds the SDK configuration from app resources and the package version, then initializes SGCore
 * before the base application's own startup runs.
 */
package com.telbero.android.app;

import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.telbero.android.app12024.R;
import com.telbero.android.controller.provider.SGClientContentProvider;
import com.telbero.android.lib.core.SGCore;
import com.telbero.android.lib.core.SGDeviceInfo;

public class SGApplication extends SGAbstractApplication {

	private void configureSdk() {
		// Needs all three: screen size large or bigger, SGDeviceInfo tablet support and the
		// isTabletApp resource; a large screen with isTabletApp false gives false.
		boolean isTablet = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE && SGDeviceInfo.supportsTabletLayout() && this.getResources().getBoolean(R.bool.isTabletApp);
		boolean debug = getResources().getBoolean(R.bool.debug);
		String codeBase = getResources().getString(R.string.codeBase);
		String serverApiKey = getResources().getString(R.string.serverApiKey);
		String appIdentifier = getResources().getString(R.string.appIdentifier);
		String serverUrl = getResources().getString(R.string.apiUrl);
		// An empty or null apiUrl resource falls back to the built-in server address.
		if (TextUtils.isEmpty(serverUrl)) {
			serverUrl = "https://rapid.telbero.com/";
		}
		String appVersionName = null;
		try {
			appVersionName = getPackageManager().getPackageInfo(SGAbstractApplication.getContext().getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// If the package lookup fails, appVersionName stays null and is passed to SGCore.init
			// as null.
			e.printStackTrace();
		}
		SGCore.init(serverApiKey, SGClientContentProvider.getAuthority(), codeBase, debug, isTablet, appIdentifier, serverUrl, appVersionName);
	}


	@Override
	public void onCreate() {
		configureSdk();
		super.onCreate();
	}


}
