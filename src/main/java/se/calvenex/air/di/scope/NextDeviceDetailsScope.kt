/*
 * Scope annotation for Dagger; runtime retention keeps it readable by reflection.
 */
package se.calvenex.air.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NextDeviceDetailsScope
