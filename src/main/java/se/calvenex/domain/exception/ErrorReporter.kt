/*
 * Contract for logging throwables and for reporting connection or unsupported-device failures
 * together with the related Settings.
 */
package se.calvenex.domain.exception

import se.calvenex.domain.model.Settings

interface ErrorReporter {
    fun logException(throwable: Throwable)
    fun onConnectionError(settings: Settings, deviceError: Throwable)
    fun onDeviceNotSupportedError(settings: Settings, deviceError: Throwable)
}
