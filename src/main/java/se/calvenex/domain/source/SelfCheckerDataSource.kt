/*
 * Contract for device self-checks: check takes a request, events arrive on the stream, and destroy
 * releases the checker.
 */
package se.calvenex.domain.source

import com.callefen.android.sdk.SelfCheckerRequest
import com.callefen.android.sdk.SpirometrySelfCheckEvent

import io.reactivex.Observable

interface SelfCheckerDataSource {
    fun getStream(): Observable<SpirometrySelfCheckEvent>
    fun destroy()
    /**
     * The default is evaluated on each call that omits it, and overriding implementations cannot
     * declare a different default.
     */
    fun check(selfCheckerRequest: SelfCheckerRequest = SelfCheckerRequest("", false))
}
