/*
 * Hosts the diagnoses editor and passes all of its logic to an injected presenter. The base
 * fragment's subscribe and unsubscribe hooks drive the presenter's resume and pause, and detaching
 * drops the presenter's view reference. Loaded profiles fill the adapter, each selection change is
 * forwarded at once, and saving asks the presenter to persist the latest selection.
 */
package se.calvenex.air.ui.updateprofile.diagnoses

import android.os.Bundle

import javax.inject.Inject

import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.UpdateProfileDiagnosesModule
import se.calvenex.air.ui.base.BaseDiagnosesFragment
import se.calvenex.domain.model.ProfileDetailsModel

/**
 * A UI to save changes to the user's diagnoses.
 */
class UpdateProfileDiagnosesFragment : BaseDiagnosesFragment(), UpdateProfileDiagnosesContract.View {

    @Inject
    lateinit var presenter: UpdateProfileDiagnosesContract.Presenter

    override fun getScreenName(): String = "edit_profile_diagnoses_list"

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        // Builds a subcomponent from a module wrapping this fragment and fills the presenter
        // field; the lateinit presenter must be set this way before any hook uses it.
        applicationComponent.plus(UpdateProfileDiagnosesModule(this)).inject(this)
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
        adapter.updateList(model.profile.diagnosis)
    }

    override fun onSaveAction() {
        presenter.updateProfile()
    }

    override fun listSelectionUpdated(result: List<String>) {
        presenter.setSelectedDiagnoses(result)
    }

    companion object {

        fun newInstance(data: Bundle?): UpdateProfileDiagnosesFragment {
            val fragment = UpdateProfileDiagnosesFragment()
            fragment.arguments = data
            return fragment
        }
    }
}
