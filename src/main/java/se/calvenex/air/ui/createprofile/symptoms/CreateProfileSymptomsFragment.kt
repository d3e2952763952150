/*
 * Symptom selection screen of profile creation. It forwards list changes, lifecycle hooks and the
 * save action to its injected presenter, and fills the inherited adapter from each profile the
 * presenter renders.
 */
package se.calvenex.air.ui.createprofile.symptoms

import javax.inject.Inject

import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.ui.base.BaseSymptomsFragment
import se.calvenex.air.ui.createprofile.di.CreateProfileSymptomsModule
import se.calvenex.domain.model.Profile

class CreateProfileSymptomsFragment : BaseSymptomsFragment(), CreateProfileSymptomsContract.View {
    /**
     * Each selection change only edits the presenter's in-memory profile; nothing is stored until
     * onSaveAction.
     */
    override fun listSelectionUpdated(result: List<String>) {
        presenter.setSelectedSymptoms(result)
    }

    @Inject
    lateinit var presenter: CreateProfileSymptomsContract.Presenter

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent
            .plus(CreateProfileSymptomsModule(this))
            .inject(this)
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the presenter's view reference after detaching, so later presenter callbacks reach
        // no fragment.
        presenter.destroy()
    }

    override fun renderProfile(profile: Profile) {
        adapter.updateList(profile.symptoms)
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

    override fun getScreenName(): String = "select_profile_symptoms_list"

    companion object {
        fun newInstance(): CreateProfileSymptomsFragment =
            CreateProfileSymptomsFragment()
    }
}
