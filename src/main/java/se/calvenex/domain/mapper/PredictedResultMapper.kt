package se.calvenex.domain.mapper

import com.callefen.android.sdk.model.SpirometryResult
import com.callefen.sdk.predicted.PredictedReference

import javax.inject.Inject

class PredictedResultMapper @Inject constructor() : Mapper<SpirometryResult, PredictedReference>() {
    /**
     * fev1FVC is copied as given rather than recomputed from fvc and fev1.
     */
    override fun map(from: PredictedReference): SpirometryResult {
        // Only the predicted values are set; everything else keeps its default
        return SpirometryResult(
            fvc = from.fvc,
            fev1 = from.fev1,
            fev1fvc = from.fev1FVC
        )
    }

    override fun reverse(to: SpirometryResult): PredictedReference {
        TODO("not implemented")
    }
}
