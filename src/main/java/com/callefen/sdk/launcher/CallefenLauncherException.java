package com.callefen.sdk.launcher;

/**
 * This exception will be passed into the onError() method of the user's LauncherCallback or
 * thrown in the event of an invalid profile or profile misconfiguration.
 *
 */

public class CallefenLauncherException extends IllegalStateException {

private final String message;

/**
 * Unchecked, as it extends IllegalStateException, so launch and registerCallback need no throws
 * clause.
 */
public CallefenLauncherException(String message) {
	super(message);
	this.message = message;
}


}
