/*
 * Phone variant of the main activity: inflates the phone layout, binds its containers into
 * SGActivityMain fields, then initializes SDK components and UI. In debug mode it shows the server
 * config dialog or applies stored server settings and starts; otherwise it starts at once.
 */
package com.telbero.android.view;

import android.os.Bundle;

import com.telbero.android.app.SGPreferences;
import com.telbero.android.app12024.R;
import com.telbero.android.lib.controller.activity.SGActivityController;
import com.telbero.android.lib.core.SGCore;
import com.telbero.android.lib.view.custom.dialog.SGServerConfigDialog;

public class SGActivitySmartphone extends SGActivityMain implements SGActivityController {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.smartphone_main_layout);

		// All container fields are assigned before super.onLayoutReady() below is called.
		mainContentContainer = findViewById(R.id.flMainContentSmartphone);
		navigationBarContainer = findViewById(R.id.flNavigationBarSmartphone);
		menuBarContainer = findViewById(R.id.flMenuBarSmartphone);
		scannerContainer = findViewById(R.id.flScannerSmartphone);
		navigationBarAndContentContainer = findViewById(R.id.navigationBarAndContentContainerSmartphone);
		splashScreenContainer = findViewById(R.id.sgSplashScreenContainerSmartphone);
		pushOverlayContainer = findViewById(R.id.sgPushOverlayContainerSmartphone);

		super.onLayoutReady();

		initSdkComponents();

		initUserInterface();

		if (SGCore.isDebugMode()) {

			// present a dialog where we can change the server URL and the app identifier
			if (SGPreferences.getInstance().getInt("show_server_config_dialog", 1) == 1 && savedInstanceState == null) {
				// Reached only when the stored flag is 1 (also the default when unset) and the
				// activity is not being recreated; this branch does not call startApplication()
				// itself.
				SGServerConfigDialog dialog = new SGServerConfigDialog();
				dialog.show(getSupportFragmentManager(), "SGServerConfigDialog");
			} else {
				// immediately update the SDK internals
				SGServerConfigDialog.applyServerUrl(this, SGPreferences.getInstance().getString("sg_api_server_url", ""));
				SGServerConfigDialog.applyAppIdentifier(SGPreferences.getInstance().getString("sg_app_identifier", ""));
				// Starts only after both stored values are applied.
				startApplication();
			}

		} else {
			startApplication();
		}

	}

}
