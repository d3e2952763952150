/*
 * Contract for terms and conditions, exposed as a stream, plus a callback when the user accepts
 * them.
 */
package se.calvenex.domain.source

import io.reactivex.Observable

import se.calvenex.domain.model.TermsConditions

interface TermsDataSource {

    fun getStream(): Observable<TermsConditions>
    fun onTermsAccepted(termsConditions: TermsConditions)
}
