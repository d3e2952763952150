/*
 * Scope annotation for Dagger; scoped bindings live as long as their component.
 */
package se.calvenex.air.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TermsPolicyScope
