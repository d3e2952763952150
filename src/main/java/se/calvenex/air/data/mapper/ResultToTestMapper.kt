package se.calvenex.air.data.mapper

import com.callefen.android.sdk.model.SpirometryResult
import javax.inject.Inject
import se.calvenex.air.data.model.TestEntity
import se.calvenex.domain.mapper.Mapper

class ResultToTestMapper @Inject constructor(): Mapper<SpirometryResult, TestEntity>() {

    override fun map(from: TestEntity): SpirometryResult = TODO("not implemented")

    /**
     * samplingSize is a fixed 0.01 for every result and is not read from the SDK result. An empty inhale
     * array is stored as null rather than empty.
     */
    override fun reverse(to: SpirometryResult): TestEntity {
        return TestEntity(
            fvcActual = to.FVC,
            fev1Actual = to.FEV1,
            pefActual = to.PEF,
            samplingSize = 0.01F,
            processedArray = to.flowArray,
            processedArrayInhale = if (to.inhaleArray.isNotEmpty()) to.inhaleArray else null
        )
    }
}
