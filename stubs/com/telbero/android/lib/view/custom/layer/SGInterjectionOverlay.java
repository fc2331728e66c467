package com.telbero.android.lib.view.custom.layer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the SDK's push overlay: it shows the push id in place of the push content that the
 * real SDK loads for it; a tap hides it again.
 */
public class SGInterjectionOverlay extends FrameLayout {

	private final TextView text;

	public SGInterjectionOverlay(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.WHITE);
		text = new TextView(context);
		text.setTextColor(Color.BLACK);
		addView(text);
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setVisibility(GONE);
			}
		});
	}

	public void showPush(String pushId) {
		text.setText("Push: " + pushId);
		setVisibility(VISIBLE);
	}

}
