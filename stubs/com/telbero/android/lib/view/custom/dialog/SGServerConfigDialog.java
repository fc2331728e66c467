package com.telbero.android.lib.view.custom.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.telbero.android.lib.controller.activity.SGActivityController;
import com.telbero.android.lib.core.SGCore;

/**
 * Stand-in for the SDK's server config dialog: it changes the server URL and the app identifier,
 * saves them into the default preferences and starts the app.
 */
public class SGServerConfigDialog extends DialogFragment implements DialogInterface.OnClickListener {

	private EditText serverUrl;
	private EditText appIdentifier;
	private CheckBox showAgain;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Context context = getActivity();
		serverUrl = new EditText(context);
		serverUrl.setId(android.R.id.text1);
		serverUrl.setHint("Server URL");
		serverUrl.setText(SGCore.getServerUrl());
		appIdentifier = new EditText(context);
		appIdentifier.setId(android.R.id.text2);
		appIdentifier.setHint("App identifier");
		appIdentifier.setText(SGCore.getAppIdentifier());
		showAgain = new CheckBox(context);
		showAgain.setId(android.R.id.checkbox);
		showAgain.setText("Show at next start");
		showAgain.setChecked(PreferenceManager.getDefaultSharedPreferences(context).getInt("show_server_config_dialog", 1) == 1);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(serverUrl);
		layout.addView(appIdentifier);
		layout.addView(showAgain);
		// the app starts only through OK
		setCancelable(false);
		return new AlertDialog.Builder(context).setTitle("Server config").setView(layout)
				.setPositiveButton(android.R.string.ok, this).create();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String url = serverUrl.getText().toString();
		String identifier = appIdentifier.getText().toString();
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
		editor.putString("sg_api_server_url", url);
		editor.putString("sg_app_identifier", identifier);
		editor.putInt("show_server_config_dialog", showAgain.isChecked() ? 1 : 0);
		editor.apply();
		applyServerUrl(getActivity(), url);
		applyAppIdentifier(identifier);
		((SGActivityController) getActivity()).startApplication();
	}

	/// an empty URL keeps the one that SGCore holds
	public static void applyServerUrl(Context context, String serverUrl) {
		if (!TextUtils.isEmpty(serverUrl)) {
			SGCore.setServerUrl(serverUrl);
		}
	}

	/// an empty identifier keeps the one that SGCore holds
	public static void applyAppIdentifier(String appIdentifier) {
		if (!TextUtils.isEmpty(appIdentifier)) {
			SGCore.setAppIdentifier(appIdentifier);
		}
	}

}
