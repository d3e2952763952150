/*
 * Shows a profile's symptoms in the base list adapter and passes user actions to an injected
 * presenter. Injection builds a subcomponent from a module that holds this fragment. subscribe and
 * unsubscribe start and stop the presenter's streams, and onDetach calls destroy so the presenter
 * drops this view. Each selection change is pushed to the presenter right away, so updateProfile
 * uses the latest list.
 */
package se.calvenex.air.ui.updateprofile.symptoms

import android.os.Bundle
import javax.inject.Inject
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.UpdateProfileSymptomsModule
import se.calvenex.air.ui.base.BaseSymptomsFragment
import se.calvenex.domain.model.ProfileDetailsModel

class UpdateProfileSymptomsFragment : BaseSymptomsFragment(), UpdateProfileSymptomsContract.View {


    override fun getScreenName(): String? = "edit_profile_symptoms_list"

    @Inject lateinit var presenter: UpdateProfileSymptomsContract.Presenter


    companion object {

        fun newInstance(data: Bundle?): UpdateProfileSymptomsFragment {
            val fragment = UpdateProfileSymptomsFragment()
            fragment.arguments = data
            return fragment
        }
    }

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent.plus(UpdateProfileSymptomsModule(this)).inject(this)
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
        // Replaces the adapter's list with the stored symptoms each time the presenter renders a
        // model.
        adapter.updateList(model.profile.symptoms)
    }

    override fun onSaveAction() {
        presenter.updateProfile()
    }

    override fun listSelectionUpdated(result: List<String>) {
        presenter.setSelectedSymtoms(result)
    }
}
