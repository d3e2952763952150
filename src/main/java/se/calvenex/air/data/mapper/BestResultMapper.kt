/*
 * Maps a stored best-result entity into a SpirometryResult, replacing each missing FEV1, FVC,
 * ratio or PEF value with 0. The entity's RATIO field becomes FEV1FVC.
 */
package se.calvenex.air.data.mapper

import com.callefen.android.sdk.model.SpirometryResult

import javax.inject.Inject

import se.calvenex.air.data.model.BestResultEntity
import se.calvenex.domain.mapper.Mapper

class BestResultMapper @Inject constructor() : Mapper<SpirometryResult, BestResultEntity>() {
    override fun map(from: BestResultEntity): SpirometryResult {
        return SpirometryResult(
            FEV1 = from.FEV1 ?: 0F, FVC = from.FVC
                ?: 0F, FEV1FVC = from.RATIO ?: 0F, PEF = from.PEF ?: 0F
        )
    }

    override fun reverse(to: SpirometryResult): BestResultEntity {
        TODO("not implemented")
    }

}
