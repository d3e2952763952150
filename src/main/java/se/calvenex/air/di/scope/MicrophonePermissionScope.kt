/*
 * Dagger scope; each component with it keeps one instance per scoped binding.
 */
package se.calvenex.air.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MicrophonePermissionScope
