/*
 * Switches the containers' visibility during startup: the scanner and the push overlay begin
 * hidden, and the splash screen shows until startApplication swaps it for the navigation bar and
 * content area and hands the content container to SGCore. A push id in the "telbero" extra,
 * whether from the launching intent or a later one, is shown in the push overlay. The container
 * fields are never assigned here, so each step throws NullPointerException if it runs before the
 * subclass has set them.
 */
package com.telbero.android.view;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telbero.android.lib.core.SGCore;
import com.telbero.android.lib.view.custom.container.SGSplashScreenContainer;
import com.telbero.android.lib.view.custom.layer.SGInterjectionOverlay;

/**
 * Base of the smartphone and the tablet activity. The subclass sets its layout and the containers,
 * then calls onLayoutReady, initSdkComponents, initUserInterface and startApplication.
 */
public abstract class SGActivityMain extends FragmentActivity {

	protected FrameLayout mainContentContainer;
	protected FrameLayout navigationBarContainer;
	protected FrameLayout menuBarContainer;
	protected FrameLayout scannerContainer;
	protected ViewGroup navigationBarAndContentContainer;
	protected SGSplashScreenContainer splashScreenContainer;
	protected SGInterjectionOverlay pushOverlayContainer;

	/// the containers are set: the scanner and the push overlay stay hidden until they are used
	protected void onLayoutReady() {
		scannerContainer.setVisibility(View.GONE);
		pushOverlayContainer.setVisibility(View.GONE);
	}

	/// the SDK's push overlay shows the push that opened this activity
	protected void initSdkComponents() {
		showPush(getIntent());
	}

	/// while the app loads, only the splash screen shows
	protected void initUserInterface() {
		navigationBarAndContentContainer.setVisibility(View.GONE);
		splashScreenContainer.setVisibility(View.VISIBLE);
	}

	/// the SDK renders the app into the main content container
	public void startApplication() {
		splashScreenContainer.setVisibility(View.GONE);
		navigationBarAndContentContainer.setVisibility(View.VISIBLE);
		// SGCore is given the container only after it has been made visible, so the app's page
		// appears in a shown view.
		SGCore.startApplication(mainContentContainer);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Without setIntent, later getIntent calls would still return the launching intent instead
		// of this one.
		setIntent(intent);
		showPush(intent);
	}

	/// shows the push whose id GcmIntentService put into the intent
	private void showPush(Intent intent) {
		// With no extra there is no push: the overlay keeps its state, which is hidden if
		// onLayoutReady hid it.
		String pushId = intent.getStringExtra("telbero");
		if (pushId != null) {
			pushOverlayContainer.showPush(pushId);
		}
	}

}
