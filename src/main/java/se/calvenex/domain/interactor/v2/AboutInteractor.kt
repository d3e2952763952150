/*
 * Exposes the feature data source's PremiumModel.Setup stream unchanged, taken once when the
 * interactor is built.
 */
package se.calvenex.domain.interactor.v2

import io.reactivex.Observable

import javax.inject.Inject

import se.calvenex.domain.model.PremiumModel
import se.calvenex.domain.source.FeatureDataSource

class AboutInteractor @Inject constructor(
        private val featureDataSource: FeatureDataSource
) {

    val featureObservable: Observable<PremiumModel.Setup> = featureDataSource.getFeatureStream()

}
