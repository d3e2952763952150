package se.calvenex.air.ui.profile.timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.callefen.android.sdk.model.SpirometerMode

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import se.calvenex.air.R
import se.calvenex.air.base.BaseFragment
import se.calvenex.air.base.bus.NavigationEvent
import se.calvenex.air.base.bus.RxBus
import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.module.ProfileTimelineModule
import se.calvenex.air.ui.profile.timeline.adapter.ProfileTimelineAdapter
import se.calvenex.domain.addTo
import se.calvenex.domain.model.SpirometrySessions

/**
 * The results tab of a profile: the sessions newest first, paged as the list nears its end, pulled
 * to refresh. In pre/post select mode (bus code 10065) two sessions are picked and compared.
 */
class ProfileTimelineFragment : BaseFragment(), ProfileTimelineContract.View,
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * The next page is asked for once the last visible row is this close to the last loaded
         * session.
         */
        private const val PAGING_THRESHOLD = 2

        /**
         * data is the profile bundle of the profile screen ("extra_profile_oid",
         * "extra_profile_name"); it may be null.
         */
        fun newInstance(data: Bundle?) = ProfileTimelineFragment().apply { arguments = data }
    }

    @Inject lateinit var adapter: ProfileTimelineAdapter

    @Inject lateinit var presenter: ProfileTimelineContract.Presenter

    @Inject lateinit var rxBus: RxBus

    /**
     * The sessions last rendered, used to order the two picked sessions by their rows.
     */
    private var sessions = SpirometrySessions()

    /**
     * Session ids picked in select mode, in click order.
     */
    private var selectedSessions: List<String> = emptyList()

    /**
     * True from a page request until its Loading(false) or failure, so one page is asked for once.
     */
    private var loading = false

    private val disposable = CompositeDisposable()

    override fun injectDependencies(applicationComponent: ApplicationComponent) {
        applicationComponent
            .plus(ProfileTimelineModule(this))
            .inject(this)
    }

    override fun getScreenName(): String? = "profile_timeline"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_profile_timeline, container, false)

        view.findViewById<SwipeRefreshLayout>(R.id.timeline_swipe_container).setOnRefreshListener(this)

        view.findViewById<RecyclerView>(R.id.timeline_list).also { list ->
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = adapter
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val lastVisible = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    if (!loading && adapter.getActualCount() < adapter.getTotalCount() &&
                        lastVisible >= adapter.getActualCount() - PAGING_THRESHOLD) {
                        loading = true
                        presenter.fetchSessions(adapter.getActualCount())
                    }
                }
            })
        }

        view.findViewById<Button>(R.id.error_calclation_retry_button).setOnClickListener {
            hideConnectionError()
            refreshSessions()
        }

        view.findViewById<Button>(R.id.timeline_compare_button).setOnClickListener {
            compareSelectedSessions()
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        presenter.subscribe()

        adapter.eventObservable
            .subscribe { event ->
                when (event) {
                    is ProfileTimelineAdapter.UiEvent.ListItemClicked -> presenter.selectSession(event.sessionId)
                    is ProfileTimelineAdapter.UiEvent.SessionSelected -> {
                        // The adapter hands over its own list, so a copy is kept.
                        selectedSessions = ArrayList(event.sessions)
                        requireView().findViewById<Button>(R.id.timeline_compare_button).isEnabled = selectedSessions.size == 2
                    }
                }
            }
            .addTo(disposable)

        // Pre/post select mode: true shows the selection marks and the compare bar, false ends it.
        rxBus.subscribe(10065, this) { data ->
            (data as? Boolean)?.let { setSelectMode(it) }
        }

        loading = true
        presenter.fetchSessions(0)
    }

    override fun onStop() {
        super.onStop()
        presenter.unsubscribe()
        rxBus.unregister(this)
        disposable.clear()
        loading = false
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun onRefresh() {
        refreshSessions()
    }

    private fun refreshSessions() {
        loading = true
        presenter.refreshSessions()
    }

    private fun setSelectMode(selectMode: Boolean) {
        adapter.setSelectMode(selectMode)
        selectedSessions = emptyList()
        requireView().findViewById<Button>(R.id.timeline_compare_button).isEnabled = false
        requireView().findViewById<View>(R.id.timeline_compare_layout).visibility =
            if (selectMode) View.VISIBLE else View.GONE
    }

    /**
     * The list runs newest first, so the upper of the two rows is the post test. It goes as
     * session1 and the lower row, the pre test, as session2.
     */
    private fun compareSelectedSessions() {
        if (selectedSessions.size != 2) return

        val ordered = selectedSessions.sortedBy { id -> sessions.sessions.indexOfFirst { it.id == id } }
        val data = Bundle().apply {
            putString("session1", ordered[0])
            putString("session2", ordered[1])
        }
        rxBus.navigateTo(NavigationEvent(2051, data))
    }

    override fun renderList(sessions: SpirometrySessions) {
        this.sessions = sessions
        adapter.setData(sessions)
    }

    /**
     * The centred progress shows only while nothing is listed yet; later pages show the adapter's
     * placeholder rows instead.
     */
    override fun showProgress() {
        if (adapter.getActualCount() == 0) {
            requireView().findViewById<ProgressBar>(R.id.timeline_progress).visibility = View.VISIBLE
        }
    }

    override fun hideProgress() {
        loading = false
        requireView().findViewById<ProgressBar>(R.id.timeline_progress).visibility = View.GONE
        requireView().findViewById<SwipeRefreshLayout>(R.id.timeline_swipe_container).isRefreshing = false
    }

    override fun showEmptyView() {
        requireView().findViewById<View>(R.id.timeline_empty_view).visibility = View.VISIBLE
    }

    override fun hideEmptyView() {
        requireView().findViewById<View>(R.id.timeline_empty_view).visibility = View.GONE
    }

    override fun showList() {
        requireView().findViewById<View>(R.id.timeline_swipe_container).visibility = View.VISIBLE
    }

    override fun hideList() {
        requireView().findViewById<View>(R.id.timeline_swipe_container).visibility = View.GONE
    }

    override fun hideConnectionError() {
        requireView().findViewById<View>(R.id.timeline_connection_error_layout).visibility = View.GONE
    }

    /**
     * A failed load ends the loading state, so retry and paging can ask again.
     */
    override fun showConnectionError() {
        hideProgress()
        requireView().findViewById<View>(R.id.timeline_connection_error_layout).visibility = View.VISIBLE
    }

    override fun navigateToResultView(spirometerMode: SpirometerMode) {
        val data = Bundle().apply { putParcelable("extra_spirometer_mode", spirometerMode) }
        rxBus.navigateTo(NavigationEvent(2030, data))
    }
}
