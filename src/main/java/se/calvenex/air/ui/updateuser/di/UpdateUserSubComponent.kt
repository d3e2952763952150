/*
 * Declares an update-scoped Dagger subcomponent that uses the name module to inject the
 * name-editing fragment.
 */
package se.calvenex.air.ui.updateuser.di

import dagger.Subcomponent
import se.calvenex.air.di.scope.UpdateScope
import se.calvenex.air.ui.updateuser.name.UpdateUserNameFragment

@UpdateScope
@Subcomponent(modules = [
    UpdateUserNameModule::class
])
interface UpdateUserSubComponent {

    fun inject(fragment: UpdateUserNameFragment)
}
