/*
 * Declares the two sides of the profile timeline screen. The view offers show and hide switches
 * for progress, the empty state, the list and a connection error, plus rendering a session page
 * and navigating to a result. The presenter, built on PresenterNew, takes subscribe and
 * unsubscribe calls, offset paging, refresh and session selection.
 */
package se.calvenex.air.ui.profile.timeline

import com.callefen.android.sdk.model.SpirometerMode
import se.calvenex.air.base.PresenterNew
import se.calvenex.domain.model.SpirometrySessions

interface ProfileTimelineContract {
    interface View {
        fun renderList(sessions: SpirometrySessions)
        fun showProgress()
        fun hideProgress()
        fun showEmptyView()
        fun hideEmptyView()
        fun showList()
        fun hideList()
        fun hideConnectionError()
        fun showConnectionError()
        fun navigateToResultView(spirometerMode: SpirometerMode)
    }

    interface Presenter : PresenterNew<View> {
        fun subscribe()
        fun unsubscribe()
        fun fetchSessions(offset: Int)
        fun refreshSessions()
        fun showProgress()
        fun selectSession(sessionId: String)
    }
}
