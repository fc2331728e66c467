package com.telbero.android.lib.core;

import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the SDK's core, which can't be had. In place of the app that the real SDK loads from
 * the server, it shows a plain page naming the values that the app computes for it.
 */
public class SGCore {

	private static boolean debugMode;
	private static boolean tabletLayout;
	private static String appIdentifier;
	private static String serverUrl;
	private static String appVersionName;

	public static void init(String serverApiKey, String authority, String codeBase, boolean debug, boolean isTablet, String appIdentifier, String serverUrl, String appVersionName) {
		SGCore.debugMode = debug;
		SGCore.tabletLayout = isTablet;
		SGCore.appIdentifier = appIdentifier;
		SGCore.serverUrl = serverUrl;
		SGCore.appVersionName = appVersionName;
	}

	public static boolean isDebugMode() {
		return debugMode;
	}

	public static String getServerUrl() {
		return serverUrl;
	}

	public static void setServerUrl(String serverUrl) {
		SGCore.serverUrl = serverUrl;
	}

	public static String getAppIdentifier() {
		return appIdentifier;
	}

	public static void setAppIdentifier(String appIdentifier) {
		SGCore.appIdentifier = appIdentifier;
	}

	/// shows the app's page in the given container
	public static void startApplication(FrameLayout container) {
		TextView page = new TextView(container.getContext());
		page.setText("App: " + appIdentifier + "\nServer: " + serverUrl + "\nVersion: " + appVersionName + "\nLayout: "
				+ (tabletLayout ? "tablet" : "smartphone"));
		container.removeAllViews();
		container.addView(page);
	}

}
