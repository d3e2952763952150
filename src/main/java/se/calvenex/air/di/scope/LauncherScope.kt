/*
 * Scope annotation for Dagger, retained at runtime so reflection can read it.
 */
package se.calvenex.air.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LauncherScope
