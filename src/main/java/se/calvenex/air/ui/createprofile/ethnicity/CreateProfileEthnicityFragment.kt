/*
 * Connects an ethnicity selection screen to its presenter. Subscribe and unsubscribe drive resume
 * and pause, and the single chosen ethnicity and the save action go to the presenter. Each
 * rendered profile updates the adapter's selection. A tap on ethnicity information goes through
 * the presenter and returns as navigateToEthnicityInformation.
 */
package se.calvenex.air.ui.createprofile.ethnicity

import javax.inject.Inject

import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.CreateProfileEthnicityModule
import se.calvenex.air.ui.base.BaseEthnicityFragment
import se.calvenex.domain.model.Profile

class CreateProfileEthnicityFragment : BaseEthnicityFragment(), CreateProfileEthnicityContract.View {

    @Inject lateinit var presenter: CreateProfileEthnicityContract.Presenter

    override fun subscribe() {
        presenter.resume()
    }

    override fun unsubscribe() {
        presenter.pause()
    }

    override fun onSaveAction() {
        presenter.updateProfile()
    }

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        // The module is built with this fragment before inject fills in presenter.
        applicationComponent
                .plus(CreateProfileEthnicityModule(this))
                .inject(this)
    }

    override fun renderProfile(profile: Profile) {
        adapter.updateSelection(profile.ethnicity)
    }

    override fun listSelectionUpdated(result: String) {
        presenter.setSelectedEthnicity(result)
    }

    override fun performClickEthnicityInformation() {
        presenter.performShowEthnicityInformation()
    }

    override fun navigateToEthnicityInformation() {
        // With no attached activity there is nothing to navigate from, so the request is dropped
        // without any effect.
        activity?.let {
            // Navigation event id of the ethnicity information screen
            val event = NavigationEvent.show(2026)
            navigator.navigate(it, false, event)
        }
    }

    companion object {

        fun newInstance(): CreateProfileEthnicityFragment {
            return CreateProfileEthnicityFragment()
        }

    }

    override fun getScreenName(): String = "select_profile_ethnicity"

}
