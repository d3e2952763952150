/*
 * Shows the medication list for a profile being created and passes each list change and save
 * action to the injected presenter. injectDependencies builds a subcomponent from a module holding
 * this fragment and fills the presenter field. subscribe and unsubscribe map to the presenter's
 * resume and pause, and onDetach has the presenter drop its view.
 */
package se.calvenex.air.ui.createprofile.medications

import javax.inject.Inject

import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.ui.base.BaseMedicationFragment
import se.calvenex.air.ui.createprofile.di.CreateProfileMedicationsModule
import se.calvenex.domain.model.Profile

class CreateProfileMedicationsFragment : BaseMedicationFragment(), CreateProfileMedicationsContract.View {

    @Inject
    lateinit var presenter: CreateProfileMedicationsContract.Presenter

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent.plus(CreateProfileMedicationsModule(this)).inject(this)
    }

    override fun onDetach() {
        super.onDetach()
        presenter.destroy()
    }

    override fun renderProfile(profile: Profile) {
        // Replaces the adapter's list with the medications of the profile the presenter emitted.
        adapter.updateList(profile.medication)
    }

    override fun subscribe() {
        presenter.resume()
    }

    override fun unsubscribe() {
        presenter.pause()
    }

    override fun onSaveAction() {
        presenter.updateProfile()
    }

    override fun listSelectionUpdated(result: List<String>) {
        // Only records the selection in the presenter; nothing is cached until onSaveAction runs.
        presenter.setSelectedMedications(result)
    }

    override fun getScreenName(): String {
        return "select_profile_medications_list"
    }

    companion object {

        /**
         * Returns a new instance of this fragment.
         */
        fun newInstance(): CreateProfileMedicationsFragment {
            return CreateProfileMedicationsFragment()
        }
    }
}
