/*
 * Connects a diagnoses list screen to its presenter. Subscribe and unsubscribe drive resume and
 * pause, and list selections and the save action are forwarded to the presenter. Each profile the
 * presenter supplies has its diagnoses drawn into the adapter. On detach the presenter is
 * destroyed, so it drops its view reference.
 */
package se.calvenex.air.ui.createprofile.diagnoses

import javax.inject.Inject

import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.ui.base.BaseDiagnosesFragment
import se.calvenex.air.ui.createprofile.di.CreateProfileDiagnosesModule
import se.calvenex.domain.model.Profile

class CreateProfileDiagnosesFragment: BaseDiagnosesFragment(), CreateProfileDiagnosesContract.View {

    @Inject lateinit var presenter: CreateProfileDiagnosesContract.Presenter

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        // The module is built with this fragment before inject fills in presenter.
        applicationComponent.plus(CreateProfileDiagnosesModule(this)).inject(this)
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

    override fun renderProfile(profile: Profile) {
        adapter.updateList(profile.diagnosis)
    }

    override fun onSaveAction() {
        presenter.updateProfile()
    }

    override fun listSelectionUpdated(result: List<String>) {
        presenter.setSelectedDiagnoses(result)
    }

    override fun getScreenName(): String = "select_profile_diagnoses_list"

    companion object {
        fun newInstance(): CreateProfileDiagnosesFragment {
            return CreateProfileDiagnosesFragment()
        }
    }

}
