package com.callefen.sdk.launcher;

import android.content.Intent;

public interface CallbackManager {

/**
 * This method should be called from your Activity's onActivityResult method. It will examine the
 * result to determine if Air MD completed and produce a CallefenLauncherMeasurement.
 *
 */
public abstract boolean onActivityResult(int requestCode, int resultCode, Intent data);

/**
 * This class helps construct CallbackManager instances.
 */
public class Factory {
	/**
	 * Use this method to create CallbackManager instances.
	 *
	 * @return A new CallbackManager instance.
	 */
	public static CallbackManager create() {
		// Returns the concrete type that CallefenLauncherManager.registerCallback requires; any
		// other CallbackManager is rejected there.
		return new CallbackManagerImpl();
	}
}
}
