/*
 * Sets up SGStartupPage on a normal screen and on a large one. It checks that the page starts the
 * activity for that screen, disables the other activity's component in the package manager, and
 * finishes itself.
 */
package com.telbero.android.view;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SGStartupPageTest {

	@Test
	public void normalScreenOpensSmartphone() {
		launch(SGActivitySmartphone.class, SGActivityTablet.class);
	}

	@Test
	@Config(qualifiers = "large")
	public void largeScreenOpensTablet() {
		launch(SGActivityTablet.class, SGActivitySmartphone.class);
	}

	private void launch(Class<?> opened, Class<?> disabled) {
		SGStartupPage page = Robolectric.setupActivity(SGStartupPage.class);
		assertEquals(opened.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
		// A component whose setting was never changed reads COMPONENT_ENABLED_STATE_DEFAULT, so
		// this passes only if the page disabled it.
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, page.getPackageManager().getComponentEnabledSetting(new ComponentName(page, disabled)));
		assertTrue(page.isFinishing());
	}

}
