/*
 * Dagger scope: a component under it caches each binding marked with it.
 */
package se.calvenex.air.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SmartDeviceDetailsScope
