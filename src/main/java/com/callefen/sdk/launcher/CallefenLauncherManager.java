package com.callefen.sdk.launcher;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Use this class to perform Air MD measurements.
 * <p>
 * This class is a Singleton — accessed via the CallefenLauncherManager.getInstance() method.
 * <p>
 * Call CallefenLauncherManager.getInstance().registerCallback() once in your application to register
 * a callback. Then use CallefenLauncherManager.getInstance().launch(<YOUR_ACTIVITY>,
 * <YOUR_PROFILE>) to begin the Air MD activity.
 * <p>
 * The CallefenLauncherManager will call your defined callback with the results of the Air MD
 * activity.
 */
public class CallefenLauncherManager {

private static final String LAUNCHER_ACTION = "com.callefen.airmd.launcher";
private static final String LAUNCHER_PACKAGE = "se.calvenex.air";
public static CallefenLauncherManager instance;

public static CallefenLauncherManager getInstance() {
	if (instance == null) {
		instance = new CallefenLauncherManager();
	}

	return instance;
}

/**
 * Use this method to register the LauncherManager callback. The LauncherManager will process the
 * result intent and call one method on the registered callback.
 *
 * @param callbackManager CallbackManager created by CallbackManager.Factory.
 * @param callback        LauncherCallback to alert upon completion, cancel or error.
 */
public void registerCallback(
		final CallbackManager callbackManager,
		final LauncherCallback<CallefenLauncherMeasurement> callback) {

	// The concrete type is required because CallbackManagerImpl.registerCallback is
	// package-private.
	if (!(callbackManager instanceof CallbackManagerImpl)) {
		throw new CallefenLauncherException(
				"Unexpected CallbackManager, please use the provided Factory.");
	}
	CallbackManagerImpl implCallbackManager = (CallbackManagerImpl) callbackManager;
	implCallbackManager.registerCallback(new CallbackManagerImpl.Callback() {
		@Override
		public boolean onActivityResult(int resultCode, Intent data) {
			return CallefenLauncherManager.this.onActivityResult(
					resultCode, data, callback);
		}
	});
}

private boolean onActivityResult(
		int resultCode, Intent data, LauncherCallback<CallefenLauncherMeasurement> launcherCallback) {

	// Starts as an error; the branches below narrow it to cancel, success or a specific failure.
	boolean wasCancelled = false;
	CallefenLauncherException exception = null;
	LauncherClient.Request request = null;
	CallefenLauncherMeasurement callefenLauncherMeasurement = null;
	LauncherClient.Result.Code code = LauncherClient.Result.Code.ERROR;

	if (null != data) {
		LauncherClient.Result launcherResult =
				data.getParcelableExtra(LauncherClient.RESULT_KEY);
		if (null != launcherResult) {
			request = launcherResult.request;
			code = launcherResult.code;

			// With a Result present, RESULT_OK plus SUCCESS yields the measurement. RESULT_OK with
			// any other code becomes an error built from errorMessage.
			if (Activity.RESULT_OK == resultCode) {
				if (launcherResult.code == LauncherClient.Result.Code.SUCCESS) {

					callefenLauncherMeasurement = launcherResult.callefenLauncherMeasurement;
				} else {
					exception = new CallefenLauncherException(launcherResult.errorMessage);
				}
			} else if (Activity.RESULT_CANCELED == resultCode) {
				// A cancel that still carries a Result keeps that Result's code rather than
				// forcing CANCEL.
				wasCancelled = true;
			}
		}
	} else if (Activity.RESULT_CANCELED == resultCode) {
		wasCancelled = true;
		code = LauncherClient.Result.Code.CANCEL;
	}

	// This catch-all also covers data without a Result extra, and SUCCESS with a null measurement.
	if (null == exception && null == callefenLauncherMeasurement && !wasCancelled) {
		exception = new CallefenLauncherException(
				"Unexpected call to CallefenLauncherManager.onActivityResult");
	}
	finishLauncher(callefenLauncherMeasurement, request, exception, code,
		       wasCancelled, launcherCallback);
	// Always reports the result as handled, whatever the outcome.
	return true;
}

private void finishLauncher(CallefenLauncherMeasurement result, LauncherClient.Request request,
                            CallefenLauncherException exception, LauncherClient.Result.Code code,
                            boolean wasCancelled, LauncherCallback<CallefenLauncherMeasurement> launcherCallback) {
	if (null != launcherCallback) {
		// Order matters here: cancel wins over error, and error over measurement. A null callback
		// drops the result.
		if (wasCancelled) {
			launcherCallback.onCancel();
		} else if (null != exception) {
			launcherCallback.onError(code, exception, request);
		} else if (null != result) {
			launcherCallback.onMeasurementComplete(result);
		}
	}
}

/**
 * Use this method to answer a request to perform a measurement. It will invoke the Air MD
 * measurement activity with the provided profile.
 *
 * @param context   Context of the requesting activity.
 * @param airMdProfile Must be a legal profile.
 */
public void launch(Activity context, CallefenLauncherProfile airMdProfile) {
	Intent intent = getLauncherIntent(createRequest(airMdProfile, context.getPackageName()));
	// Checking first turns a missing Air MD app into CallefenLauncherException instead of
	// ActivityNotFoundException. MATCH_DEFAULT_ONLY mirrors how startActivity resolves implicit
	// intents.
	final boolean hasActivities =
			context
					.getPackageManager()
					.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
					.size() > 0;
	if (!hasActivities) {
		throw new CallefenLauncherException("Cannot find Air MD application on device");
	}
	context.startActivityForResult(intent, LauncherClient.REQUEST_CODE);
}

private LauncherClient.Request createRequest(CallefenLauncherProfile airMdProfile,
                                             String packageName) {
	return new LauncherClient.Request(airMdProfile, packageName);
}

private Intent getLauncherIntent(LauncherClient.Request request) {
	// Resolved by the action within the Air MD package only, so no other app receives the profile.
	Intent intent = new Intent();
	intent.setAction(LAUNCHER_ACTION);
	intent.setPackage(LAUNCHER_PACKAGE);

	Bundle bundle = new Bundle();
	bundle.putParcelable(LauncherClient.EXTRA_REQUEST, request);
	intent.putExtra(LauncherClient.REQUEST_KEY, bundle);

	return intent;
}
}
