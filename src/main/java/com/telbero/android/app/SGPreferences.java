/*
 * Wraps the application's default SharedPreferences for int and string lookups; each getInstance
 * call builds a new wrapper from SGAbstractApplication's context, so that context must already be
 * set.
 */
package com.telbero.android.app;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default shared preferences.
 */
public class SGPreferences {

	private final SharedPreferences preferences;

	private SGPreferences(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	/// the preferences of the running application
	public static SGPreferences getInstance() {
		return new SGPreferences(PreferenceManager.getDefaultSharedPreferences(SGAbstractApplication.getContext()));
	}

	/**
	 * Gives defaultValue for an absent key; SharedPreferences throws ClassCastException if the key
	 * holds a non-int value.
	 */
	public int getInt(String key, int defaultValue) {
		return preferences.getInt(key, defaultValue);
	}

	public String getString(String key, String defaultValue) {
		return preferences.getString(key, defaultValue);
	}

}
