package se.calvenex.domain.mapper

import com.callefen.android.sdk.model.SpirometryResult
import com.callefen.sdk.predicted.PredictedReference

import javax.inject.Inject

class PredictedResultMapper @Inject constructor() : Mapper<SpirometryResult, PredictedReference>() {
    /**
     * FEV1FVC is copied as given rather than recomputed from FVC and FEV1.
     */
    override fun map(from: PredictedReference): SpirometryResult {
        // Only the predicted values are set; everything else keeps its default
        return SpirometryResult(
            FVC = from.getFVC(),
            FEV1 = from.getFEV1(),
            FEV1FVC = from.getFEV1FVC()
        )
    }

    override fun reverse(to: SpirometryResult): PredictedReference {
        TODO("not implemented")
    }
}
