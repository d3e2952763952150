/*
 * Dagger subcomponent that injects the terms fragment using bindings from its module, within the
 * create-account scope.
 */
package se.calvenex.air.ui.createaccount.terms.di

import dagger.Subcomponent

import se.calvenex.air.di.scope.CreateAccountScope
import se.calvenex.air.ui.createaccount.terms.CreateAccountTermsFragment

@CreateAccountScope
@Subcomponent(modules = [CreateAccountTermsModule::class])
interface CreateAccountTermsSubComponent {

    fun inject(fragment: CreateAccountTermsFragment)
}
