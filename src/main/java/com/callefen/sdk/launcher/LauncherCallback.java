package com.callefen.sdk.launcher;

/**
 * When a callback is registered, exactly one of these methods runs per delivered result. Cancel
 * takes precedence over error, and error over measurement.
 */
public interface LauncherCallback<T> {
/**
 * onMeasurementComplete is called when the Air MD application completes with a result.
 *
 * @param entity A CallefenLauncherMeasurement
 */
void onMeasurementComplete(T entity);

/**
 * onCancel is called when the Air MD application completes without a result.
 */
void onCancel();

/**
 * onError is called if the request to the Air MD application fails.
 *
 * @param code  Launcher result code
 * @param error A CallefenLauncherException with a description of the failure.
 */
void onError(LauncherClient.Result.Code code,
             CallefenLauncherException error,
             LauncherClient.Request request);
}
