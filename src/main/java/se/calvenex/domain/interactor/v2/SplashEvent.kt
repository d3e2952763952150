/*
 * Lists the outcomes a splash step can report, with Failed carrying the error that caused it.
 */
package se.calvenex.domain.interactor.v2

sealed class SplashEvent {
    object NoConnection : SplashEvent()
    object UpdateNeeded : SplashEvent()
    object SessionExist : SplashEvent()
    object SessionInvalid : SplashEvent()
    data class Failed(val error: Throwable) : SplashEvent()
}
