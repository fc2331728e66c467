/*
 * Tablet variant of the main activity, matching the phone activity step for step but inflating the
 * tablet layout and binding the tablet container views. After base setup it initializes SDK
 * components and UI, then in debug mode may show the server config dialog instead of starting.
 */
package com.telbero.android.view;

import android.os.Bundle;

import com.telbero.android.app.SGPreferences;
import com.telbero.android.app12024.R;
import com.telbero.android.lib.controller.activity.SGActivityController;
import com.telbero.android.lib.core.SGCore;
import com.telbero.android.lib.view.custom.dialog.SGServerConfigDialog;

public class SGActivityTablet extends SGActivityMain implements SGActivityController {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tablet_main_layout);

		// All containers are bound before super.onLayoutReady() is called.
		mainContentContainer = findViewById(R.id.flMainContentTablet);
		navigationBarContainer = findViewById(R.id.flNavigationBarTablet);
		menuBarContainer = findViewById(R.id.flMenuBarTablet);
		scannerContainer = findViewById(R.id.flScannerTablet);
		navigationBarAndContentContainer = findViewById(R.id.navigationBarAndContentContainerTablet);
		splashScreenContainer = findViewById(R.id.sgSplashScreenContainerTablet);
		pushOverlayContainer = findViewById(R.id.sgPushOverlayContainerTablet);

		super.onLayoutReady();

		initSdkComponents();

		initUserInterface();

		if (SGCore.isDebugMode()) {

			// present a dialog where we can change the server URL and the app identifier
			if (SGPreferences.getInstance().getInt("show_server_config_dialog", 1) == 1 && savedInstanceState == null) {
				// Shown only for a fresh start with the stored flag at 1, its default when unset;
				// startApplication() is not called on this path.
				SGServerConfigDialog dialog = new SGServerConfigDialog();
				dialog.show(getSupportFragmentManager(), "SGServerConfigDialog");
			} else {
				// immediately update the SDK internals
				SGServerConfigDialog.applyServerUrl(this, SGPreferences.getInstance().getString("sg_api_server_url", ""));
				// An identifier never stored is applied as an empty string.
				SGServerConfigDialog.applyAppIdentifier(SGPreferences.getInstance().getString("sg_app_identifier", ""));
				startApplication();
			}

		} else {
			startApplication();
		}

	}

}
