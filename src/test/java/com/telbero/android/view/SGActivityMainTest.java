/*
 * Sets up the smartphone and tablet activities under Robolectric. It checks that every container
 * is assigned, and that after setup the splash screen and push overlay are hidden while the
 * navigation bar and content are shown. It also checks that the content holds SGCore's page with
 * the expected app, server, version and layout. A third test checks that a push id in the starting
 * intent, and then in a new intent, appears in the overlay.
 */
package com.telbero.android.view;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class SGActivityMainTest {

	/**
	 * Reads the text of the first child, assuming the container is a ViewGroup whose first child
	 * is a TextView; any other shape throws ClassCastException.
	 */
	static String text(View container) {
		return ((TextView) ((ViewGroup) container).getChildAt(0)).getText().toString();
	}

	private void assertAppShows(SGActivityMain activity, String layout) {
		for (View container : new View[] { activity.mainContentContainer, activity.navigationBarContainer, activity.menuBarContainer, activity.scannerContainer, activity.navigationBarAndContentContainer, activity.splashScreenContainer, activity.pushOverlayContainer }) {
			assertNotNull(container);
		}
		assertEquals(View.GONE, activity.splashScreenContainer.getVisibility());
		assertEquals(View.GONE, activity.pushOverlayContainer.getVisibility());
		assertEquals(View.VISIBLE, activity.navigationBarAndContentContainer.getVisibility());
		assertEquals("App: app12024\nServer: https://rapid.telbero.com/\nVersion: 1.0\nLayout: " + layout, text(activity.mainContentContainer));
	}

	@Test
	public void smartphoneShowsAppStartedWithResources() {
		assertAppShows(Robolectric.setupActivity(SGActivitySmartphone.class), "smartphone");
	}

	@Test
	@Config(qualifiers = "large")
	public void tabletShowsAppInTabletLayout() {
		assertAppShows(Robolectric.setupActivity(SGActivityTablet.class), "tablet");
	}

	@Test
	public void pushIdShowsInOverlayAtStartAndOnNewIntent() {
		ActivityController<SGActivitySmartphone> controller = Robolectric.buildActivity(SGActivitySmartphone.class, new Intent().putExtra("telbero", "42")).setup();
		SGActivitySmartphone activity = controller.get();
		assertEquals(View.VISIBLE, activity.pushOverlayContainer.getVisibility());
		assertEquals("Push: 42", text(activity.pushOverlayContainer));
		// newIntent goes through onNewIntent, so the overlay text changes while the same activity
		// stays alive.
		controller.newIntent(new Intent().putExtra("telbero", "43"));
		assertEquals("Push: 43", text(activity.pushOverlayContainer));
	}

}
