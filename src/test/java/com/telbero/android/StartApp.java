/*
 * Launches SGStartupPage under Robolectric, takes the activity it starts, and builds and sets up
 * that activity with the same intent. It then prints the activity's class name and the text of
 * every TextView reached through shown view groups. The two tests do this on a default screen and
 * on a large screen.
 */
package com.telbero.android;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telbero.android.view.SGStartupPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * README's start: launches the app as Android does and prints the screen's texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void smartphone() throws Exception {
		start();
	}

	@Test
	@Config(qualifiers = "large")
	public void tablet() throws Exception {
		start();
	}

	private void start() throws Exception {
		Intent next = shadowOf(Robolectric.setupActivity(SGStartupPage.class)).getNextStartedActivity();
		// Class.forName resolves the activity named in the intent's component; asSubclass throws
		// ClassCastException if that class isn't an Activity.
		Activity shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		System.out.println("Showing " + shown.getClass().getSimpleName());
		print(shown.getWindow().getDecorView());
	}

	private void print(View view) {
		// A TextView prints even when it is hidden; only a ViewGroup that isn't shown is skipped,
		// together with all of its children.
		if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup && view.isShown()) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}

}
