package se.calvenex.air.data.mapper

import com.callefen.android.sdk.model.SpirometryResult
import javax.inject.Inject
import se.calvenex.air.data.model.TestEntity
import se.calvenex.domain.mapper.Mapper

class ResultToTestMapper @Inject constructor(): Mapper<SpirometryResult, TestEntity>() {

    override fun map(from: TestEntity): SpirometryResult = TODO("not implemented")

    /**
     * ebv is a fixed 0.01 for every result and is not read from the SDK result. An empty inhale
     * array is stored as null rather than empty.
     */
    override fun reverse(to: SpirometryResult): TestEntity {
        return TestEntity(
            fvc = to.FVC,
            fev1 = to.FEV1,
            pef = to.PEF,
            ebv = 0.01F,
            px = to.flowArray,
            pxInhale = if (to.inhaleArray.isNotEmpty()) to.inhaleArray else null
        )
    }
}
