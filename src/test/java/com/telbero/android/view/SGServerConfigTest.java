/*
 * Calls SGCore.init with debug set to true before each test, then exercises the smartphone
 * activity's server config dialog. Pressing OK with a new URL, a new identifier and the checkbox
 * cleared must save both values and 0 for the show flag into the default preferences, and must
 * start the app with them. When preferences already hold the flag at 0, there must be no dialog,
 * and the saved values must still apply.
 */
package com.telbero.android.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.telbero.android.app.SGPreferences;
import com.telbero.android.lib.core.SGCore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SGServerConfigTest {

	@Before
	public void debugMode() {
		// The arguments are positional: the fourth, true, is debug and the fifth, false, is
		// isTablet.
		SGCore.init("key", "authority", "code", true, false, "app12024", "https://rapid.telbero.com/", "1.0");
	}

	private SGActivitySmartphone pressOk(String url, String identifier) {
		SGActivitySmartphone activity = Robolectric.setupActivity(SGActivitySmartphone.class);
		// Before OK the app has not started: the splash screen still shows and the content
		// container is empty.
		assertEquals(View.VISIBLE, activity.splashScreenContainer.getVisibility());
		assertEquals(0, activity.mainContentContainer.getChildCount());
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(android.R.id.text1)).setText(url);
		((EditText) dialog.findViewById(android.R.id.text2)).setText(identifier);
		((CheckBox) dialog.findViewById(android.R.id.checkbox)).setChecked(false);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs whatever the click left queued on the main looper before the caller asserts.
		shadowOf(activity.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void okSavesAndAppliesTheValuesAndStartsTheApp() {
		SGActivitySmartphone activity = pressOk("https://test.example/", "app7");
		assertEquals("https://test.example/", SGPreferences.getInstance().getString("sg_api_server_url", null));
		assertEquals("app7", SGPreferences.getInstance().getString("sg_app_identifier", null));
		// The checkbox was cleared in pressOk, so 0 is stored; the default 1 would come back only
		// if nothing had been saved.
		assertEquals(0, SGPreferences.getInstance().getInt("show_server_config_dialog", 1));
		assertTrue(SGActivityMainTest.text(activity.mainContentContainer).startsWith("App: app7\nServer: https://test.example/\n"));
	}

	@Test
	public void withoutDialogTheSavedValuesApply() {
		// commit writes synchronously, so the values are in place before the activity reads them
		// during setup.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("show_server_config_dialog", 0).putString("sg_api_server_url", "https://test.example/").putString("sg_app_identifier", "app7").commit();
		SGActivitySmartphone activity = Robolectric.setupActivity(SGActivitySmartphone.class);
		// Null here means no dialog was created at all during setup.
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(SGActivityMainTest.text(activity.mainContentContainer).startsWith("App: app7\nServer: https://test.example/\n"));
	}

}
