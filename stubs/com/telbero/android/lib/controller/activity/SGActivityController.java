package com.telbero.android.lib.controller.activity;

/**
 * Stand-in for the SDK's interface of the activity that shows the app.
 */
public interface SGActivityController {

	void startApplication();

}
