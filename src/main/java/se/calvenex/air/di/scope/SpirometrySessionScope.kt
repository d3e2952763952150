/*
 * Dagger scope annotation, kept at runtime for reflective lookup.
 */
package se.calvenex.air.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SpirometrySessionScope
