/*
 * Keeps the accepted terms in a BehaviorSubject, so any subscriber, including a late one, gets the
 * most recently accepted value. Nothing is emitted before the first onTermsAccepted call.
 */
package se.calvenex.air.data.repository

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import se.calvenex.domain.model.TermsConditions
import se.calvenex.domain.source.TermsDataSource

/**
 * RX repository that publishes the accepted [TermsConditions].
 */
class TermsRepository @Inject constructor() : TermsDataSource {

    private val modelPublisher by lazy {
        BehaviorSubject.create<TermsConditions>()
    }

    override fun getStream(): Observable<TermsConditions> {
        return modelPublisher
    }

    override fun onTermsAccepted(termsConditions: TermsConditions) {
        modelPublisher.onNext(termsConditions)
    }
}
