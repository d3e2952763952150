package com.callefen.sdk.launcher;

import android.content.Intent;

public class CallbackManagerImpl implements CallbackManager {

public interface Callback {
boolean onActivityResult(int resultCode, Intent data);
}

private Callback callBack;

/**
 * This method should be called from your Activity's onActivityResult method. It will examine the
 * result to determine if Air MD completed and produce a CallefenLauncherMeasurement.
 *
 * @param requestCode Request code from onActivityResult method.
 * @param resultCode  Result code from onActivityResult method.
 * @param data        Result data from onActivityResult method.
 */
@Override public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
	// Read once into a local so the null check and the call use the same callback.
	Callback callBack = this.callBack;
	// Throws an unchecked exception if nothing is registered yet. requestCode is passed in but not
	// inspected.
	if (callBack == null) {
		throw new CallefenLauncherException("CallbackManagerImpl callback not registered");
	}
	return callBack.onActivityResult(resultCode, data);
}

/**
 * Use this method to register the LauncherManager callback. The LauncherManager will process the
 * result intent and call one method on the registered callback.
 *
 */
void registerCallback(
		final Callback callback) {
	// A later registration replaces the earlier one; only one callback is held.
	callBack = callback;
}
}
