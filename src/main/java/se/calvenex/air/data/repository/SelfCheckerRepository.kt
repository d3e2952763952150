/*
 * Passes self-check requests to the SDK checker with itself as the state callback, and republishes
 * each event the checker reports.
 */
package se.calvenex.air.data.repository

import com.callefen.android.sdk.SelfChecker
import com.callefen.android.sdk.SelfCheckerRequest
import com.callefen.android.sdk.SelfCheckerState
import com.callefen.android.sdk.SpirometrySelfCheckEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import se.calvenex.domain.source.SelfCheckerDataSource

class SelfCheckerRepository @Inject constructor(
        private val selfChecker: SelfChecker
) : SelfCheckerDataSource,
    SelfCheckerState {

    private val selfCheckerPublisher: PublishSubject<SpirometrySelfCheckEvent> = PublishSubject.create()

    override fun getStream(): Observable<SpirometrySelfCheckEvent> {
        // PublishSubject keeps no history, so each subscriber first gets Empty and then only the
        // events sent after it subscribed.
        return selfCheckerPublisher.startWith(SpirometrySelfCheckEvent.Empty)
    }

    override fun check(selfCheckerRequest: SelfCheckerRequest) {
        return selfChecker.checkDevice(selfCheckerRequest, this)
    }

    override fun onEvent(event: SpirometrySelfCheckEvent) {
        selfCheckerPublisher.onNext(event)
    }

    override fun destroy() {
        selfChecker.destroy()
    }

}
