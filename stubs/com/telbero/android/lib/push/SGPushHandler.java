package com.telbero.android.lib.push;

/**
 * Stand-in for the SDK's marker of the class that handles pushes.
 */
public interface SGPushHandler {
}
