/*
 * Shows the profile list screen and carries out the view contract, which the presenter calls to
 * switch between the list, empty, connection-error and loading states. injectDependencies builds a
 * subcomponent from a module that receives this fragment and fills the injected adapter and
 * presenter. onActivityCreated connects pull-to-refresh, the RecyclerView and the retry button to
 * presenter calls. onResume and onPause start and stop the presenter. Item taps from the adapter
 * go to presenter.openProfile, which calls back into openProfile here to navigate.
 */
package se.calvenex.air.ui.profilelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_profiles_list.*

import se.calvenex.air.R
import se.calvenex.air.base.BaseFragment
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.ProfileListViewModule
import se.calvenex.air.ui.profilelist.adapter.ProfileListAdapter
import se.calvenex.domain.model.ProfileListItem

class ProfileListFragment : BaseFragment(), ProfileListContract.View, SwipeRefreshLayout.OnRefreshListener{

    @Inject lateinit var adapter: ProfileListAdapter

    @Inject lateinit var presenter: ProfileListContract.Presenter

    companion object {
        fun newInstance(): ProfileListFragment {
            return ProfileListFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_profiles_list, container, false)

    override fun getScreenName(): String = "profiles_list"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment is its own refresh listener, so a pull gesture reaches onRefresh, which
        // forwards to presenter.onRefreshList.
        fragment_persons_swipe_container.setOnRefreshListener(this)
        fragment_persons_list.layoutManager = LinearLayoutManager(activity?.applicationContext)

        fragment_persons_list.adapter = adapter
        // A retry makes the presenter request the profiles again and hide this error layout.
        error_calclation_retry_button.setOnClickListener {
            presenter.onRetryClicked()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
        // This subscription is made again on every resume, so it depends on bindToLifecycle to end
        // it; each emitted item is passed to the presenter, not opened directly.
        adapter.profileListObservale.compose(bindToLifecycle())
                .subscribe { profileListItem ->
                    presenter.openProfile(profileListItem) }
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        // The adapter and presenter fields can be used only after this inject call has filled
        // them.
        applicationComponent.plus(ProfileListViewModule(this))
                .inject(this)
    }

    override fun updateView(profileList: List<ProfileListItem>) {
        adapter.setData(profileList)
        // Makes both containers visible again, which undoes hideListView after an empty or failed
        // load.
        fragment_persons_swipe_container.visibility = View.VISIBLE
        fragment_persons_list.visibility = View.VISIBLE
    }

    override fun showLoading() {
        // The swipe spinner is set only while the list container is visible; when it is hidden,
        // for example after hideListView, this call changes nothing.
        if (fragment_persons_swipe_container.visibility == View.VISIBLE) {
            fragment_persons_swipe_container.isRefreshing = true
        }
    }

    override fun hideLoading() {
        // Hides both the progress bar and the swipe spinner, whichever one is showing.
        fragment_persons_progressbar.visibility = View.GONE
        fragment_persons_swipe_container.isRefreshing = false
    }

    override fun showEmptyView() {
        fragment_persons_empty_view_personal.visibility = View.VISIBLE
    }

    override fun hideEmptyView() {
        fragment_persons_empty_view_personal.visibility = View.GONE
    }

    override fun showConnectionError() {
        fragment_persons_connection_error_layout.visibility = View.VISIBLE
    }

    override fun hideConnectionError() {
        fragment_persons_connection_error_layout.visibility = View.GONE
    }

    override fun hideListView() {
        fragment_persons_swipe_container.visibility = View.GONE
        fragment_persons_list.visibility = View.GONE
    }

    /**
     * The event code is ignored; navigation uses only the item's id and full name.
     */
    override fun openProfile(event: Int, profileListItem: ProfileListItem) {
        // activity!! throws if the fragment is no longer attached to an activity when navigation
        // is requested.
        navigator.navigate(activity!!, false,
                NavigationEvent.showProfile(profileListItem.id, profileListItem.fullName))
    }

    override fun navigateTo(navigationEvent: NavigationEvent) {
        navigator.navigate(activity!!, false, navigationEvent)
    }

    override fun onRefresh() {
        presenter.onRefreshList()
    }

    /**
     * The presenter reaches this when a load fails with error code 401.
     */
    override fun logout() {
        logoutUser()

    }
}
