/*
 * Gives the profile list screen the feature setup stream and passes premium feature events to
 * FeatureDataSource.onEvent, returning its experience stream unchanged.
 */
package se.calvenex.domain.interactor.v2

import io.reactivex.Observable

import javax.inject.Inject

import se.calvenex.domain.model.PremiumModel
import se.calvenex.domain.source.FeatureDataSource

class ProfileListActivityInteractor @Inject constructor(
    private val featureDataSource: FeatureDataSource
) {
    val featureStream: Observable<PremiumModel.Setup> = featureDataSource.getFeatureStream()

    fun handlePremium(feature: Observable<PremiumModel.Feature>): Observable<PremiumModel.Experience> {
        return featureDataSource.onEvent(feature)
    }
}
