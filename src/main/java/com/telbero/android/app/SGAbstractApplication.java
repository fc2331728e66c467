/*
 * Keeps the application object in a static field once its base context is attached, so classes
 * without a Context of their own reach it through getContext.
 */
package com.telbero.android.app;

import android.app.Application;
import android.content.Context;

/**
 * Base of the application: gives the rest of the app its context.
 */
public abstract class SGAbstractApplication extends Application {

	private static Context context;

	/**
	 * Returns null until attachBaseContext has run, and afterwards the application itself rather
	 * than the base context it was given.
	 */
	public static Context getContext() {
		return context;
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// set here, so that it already works in SGApplication.configureSdk, before onCreate
		context = this;
	}

}
