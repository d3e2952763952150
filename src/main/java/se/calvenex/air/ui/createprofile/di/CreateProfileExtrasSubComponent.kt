/*
 * Dagger subcomponent that injects both the diagnoses and the medications fragments. It draws on
 * both modules, and every scoped binding lives as long as one component instance.
 */
package se.calvenex.air.ui.createprofile.di

import dagger.Subcomponent

import se.calvenex.air.di.scope.CreateProfileScope
import se.calvenex.air.ui.createprofile.diagnoses.CreateProfileDiagnosesFragment
import se.calvenex.air.ui.createprofile.medications.CreateProfileMedicationsFragment

@CreateProfileScope
@Subcomponent(modules = [CreateProfileDiagnosesModule::class, CreateProfileMedicationsModule::class])
interface CreateProfileExtrasSubComponent {

    fun inject(fragment: CreateProfileDiagnosesFragment)
    /**
     * A separate inject overload for each fragment type, so each one receives its own presenter
     * and view bindings.
     */
    fun inject(fragment: CreateProfileMedicationsFragment)
}
