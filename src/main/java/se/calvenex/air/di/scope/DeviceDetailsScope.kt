/*
 * Dagger scope annotation; runtime retention keeps it visible to reflection.
 */
package se.calvenex.air.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DeviceDetailsScope
