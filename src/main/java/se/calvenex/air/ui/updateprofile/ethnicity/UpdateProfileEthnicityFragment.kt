/*
 * Hosts the single-choice ethnicity editor and passes its logic to an injected presenter.
 * subscribe and unsubscribe drive the presenter's resume and pause; each selection is forwarded
 * immediately, and saving persists the last one. Tapping the information control goes through the
 * presenter, which calls back navigateToEthnicityInformation to open that screen.
 */
package se.calvenex.air.ui.updateprofile.ethnicity

import android.os.Bundle

import javax.inject.Inject

import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.UpdateProfileEthnicityModule
import se.calvenex.air.ui.base.BaseEthnicityFragment
import se.calvenex.domain.model.ProfileDetailsModel

/**
 * A UI to save changes to the user's ethnicity.
 */
class UpdateProfileEthnicityFragment : BaseEthnicityFragment(), UpdateProfileEthnicityContract.View {

    @Inject
    lateinit var presenter: UpdateProfileEthnicityContract.Presenter

    override fun getScreenName(): String = "edit_profile_ethnicity_form"

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        // Fills the presenter field through a subcomponent built around this fragment; the
        // lateinit presenter must be set this way before any hook uses it.
        applicationComponent.plus(UpdateProfileEthnicityModule(this)).inject(this)
    }

    override fun subscribe() {
        presenter.resume()
    }

    override fun unsubscribe() {
        presenter.pause()
    }

    override fun onSaveAction() {
        updateProfile()
    }

    override fun performClickEthnicityInformation() {
        presenter.performShowEthnicityInformation()
    }

    /**
     * Requires an attached fragment, because activity!! throws when there is none.
     */
    override fun navigateToEthnicityInformation() {
        // 2026: navigation event type of the ethnicity information screen
        navigator.navigate(activity!!, false, NavigationEvent.show(2026))
    }

    override fun renderProfile(model: ProfileDetailsModel) {
        // Marks the profile's stored ethnicity as selected in the adapter.
        adapter.updateSelection(model.profile.ethnicity)
    }

    override fun listSelectionUpdated(result: String) {
        presenter.setSelectedEthnicity(result)
    }

    protected fun updateProfile() {
        presenter.updateProfile()
    }

    companion object {

        fun newInstance(data: Bundle?): UpdateProfileEthnicityFragment {
            val fragment = UpdateProfileEthnicityFragment()
            fragment.arguments = data
            return fragment
        }
    }
}
