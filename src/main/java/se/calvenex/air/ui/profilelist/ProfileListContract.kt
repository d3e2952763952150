/*
 * Defines how the profile list's presenter and view talk to each other. The presenter takes retry,
 * refresh, open and update requests. The view shows the list, empty, loading and connection-error
 * states, and navigates or logs out on request.
 */
package se.calvenex.air.ui.profilelist

import se.calvenex.air.base.PresenterNew
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.domain.model.ProfileListItem

interface ProfileListContract {

  interface Presenter : PresenterNew<View> {
    fun onRetryClicked()

    fun onRefreshList()

    /**
     * The view's openProfile takes an extra event number alongside the item.
     */
    fun openProfile(profile: ProfileListItem)

    fun update()
  }

  interface View {

    /**
     * Shows the given profile list.
     */
    fun updateView(profileList: List<ProfileListItem>)

    fun logout()

    fun hideEmptyView()

    fun showEmptyView()

    /**
     * Opens the given profile.
     */
    fun openProfile(event: Int, profileListItem: ProfileListItem)

    fun showLoading()

    fun hideLoading()
    /**
     * Navigate using the provided navigation event.
     */
    fun navigateTo(navigationEvent: NavigationEvent)

    fun hideListView()

    fun showConnectionError()

    fun hideConnectionError()
  }
}
