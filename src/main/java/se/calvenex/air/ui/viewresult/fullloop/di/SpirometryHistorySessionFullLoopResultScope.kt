/*
 * Dagger scope tying provided instances to one full-loop result subcomponent's lifetime.
 */
package se.calvenex.air.ui.viewresult.fullloop.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SpirometryHistorySessionFullLoopResultScope
