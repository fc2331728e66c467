/*
 * Builds the content authority by appending ".provider" to the package name, so com.example gives
 * com.example.provider.
 */
package com.telbero.android.controller.provider;

import com.telbero.android.app.SGAbstractApplication;

public class SGClientContentProvider {

	/// the content authority of this app, derived from its package name
	public static String getAuthority() {
		return SGAbstractApplication.getContext().getPackageName() + ".provider";
	}

}
