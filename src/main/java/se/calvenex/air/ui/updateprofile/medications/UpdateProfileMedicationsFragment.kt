/*
 * Hosts the medication selection screen and passes list changes and save taps to an injected
 * presenter, which sends back the profile to draw. The presenter comes from a module built with
 * this fragment. Its resume, pause and destroy calls follow the fragment's subscribe, unsubscribe
 * and detach hooks.
 */
package se.calvenex.air.ui.updateprofile.medications

import android.os.Bundle

import javax.inject.Inject

import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.UpdateProfileMedicationsModule
import se.calvenex.air.ui.base.BaseMedicationFragment
import se.calvenex.domain.model.ProfileDetailsModel

class UpdateProfileMedicationsFragment : BaseMedicationFragment(), UpdateProfileMedicationsContract.View {

    companion object {
        fun newInstance(data: Bundle?): UpdateProfileMedicationsFragment {
            val fragment = UpdateProfileMedicationsFragment()
            fragment.arguments = data
            return fragment
        }
    }

    @Inject
    lateinit var presenter: UpdateProfileMedicationsContract.Presenter

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        // The lateinit presenter stays unset until this inject call runs.
        applicationComponent.plus(UpdateProfileMedicationsModule(this))
                .inject(this)
    }

    override fun getScreenName(): String = "edit_profile_medications_list"

    override fun onSaveAction() {
        presenter.updateProfile()
    }

    override fun subscribe() {
        presenter.resume()
    }

    override fun unsubscribe() {
        presenter.pause()
    }

    override fun onDetach() {
        super.onDetach()
        presenter.destroy()
    }

    override fun renderProfile(model: ProfileDetailsModel) {
        // The adapter is refilled with the medications stored on the profile.
        adapter.updateList(model.profile.medication)
    }

    override fun listSelectionUpdated(result: List<String>) {
        presenter.setSelectedMedications(result)
    }
}
