package com.callefen.android.sdk

import android.bluetooth.BluetoothAdapter
import com.callefen.android.sdk.measurement.Constants
import kotlin.math.ceil
import kotlin.math.max

object SpirometryExt {
    private const val BASELINE_FREQUENCY = 4_000f

    /**
     * Получить кривую воздушного объема из кривой воздушного потока
     * @param flowCurve кривая воздушного потока
     * @param volumeMultiplier коэффициент преобразования кривой воздушного потока
     * @return кривая воздушного объема
     */
    fun toVolume(
        flowCurve: List<Float>,
        volumeMultiplier: Float
    ): List<Float> {
        var areaUnderCurve = 0f
        val result: MutableList<Float> = ArrayList()
        // Running sum of the flow samples, scaled at each step. For example, flow [1, 2, 3] with
        // multiplier 0.5 gives [0.5, 1.5, 3.0].
        for (point in flowCurve) {
            areaUnderCurve += point
            result.add((areaUnderCurve * volumeMultiplier))
        }
        return result
    }

    /**
     * Расчёт показателя форсированной жизненной ёмкости лёгких
     * @param volumeCurve кривая воздушого объема
     * @return ФВЖЛ
     */
    fun toFVC(volumeCurve: List<Float>): Float {
        val fvcMultiplier: Float
        val result: Float
        result = if (volumeCurve.isNotEmpty()) {
            volumeCurve.last()
        } else {
            0f
        }

        // An empty curve gives 0 here. Volumes of 2 or more are returned unscaled, and 1.0 becomes
        // 0.9415.
        fvcMultiplier = if (result < 0.5f) {
            1.915f
        } else if (result >= 0.5f && result < 2f) {
            0.9415f
        } else {
            return result
        }

        return result * fvcMultiplier
    }

    /**
     * Расчёт показателя пиковой скорости выдоха
     * @param flow кривая воздушного потока
     * @return ПСВ
     */
    fun toPEF(flow: List<Float>): Float {
        return flow.maxOrNull() ?: 0f
    }

    /**
     * Расчёт показателя объёма форсированного выдоха за первую секунду
     * @param flowCurve кривая воздушного потока
     * @param volumeCurve кривая воздушного объема
     * @return ОФВ1
     */
    fun toFEV1(
        flowCurve: List<Float>,
        volumeCurve: List<Float>,
        frequencyWindow: Int
    ): Float {
        //Calculate the PEF point
        var PEFindex = 0
        var PEF = 0f
        var v = 0f
        val st: MutableList<Float> = ArrayList()
        // One pass finds the first maximum flow (strict less-than) and builds the cumulative flow.
        for (i in flowCurve.indices) {
            if (PEF < flowCurve[i]) {
                PEFindex = i
                PEF = flowCurve[i]
            }
            v += flowCurve[i]
            st.add(v)
        }
        // Back-extrapolated start index. For flow [1, 3, 2], PEF is 3 at index 1 and the sum is 4,
        // so 1 - 4/3 ≈ -0.33.
        val PEFval = PEFindex - st[PEFindex] / PEF

        //Extrapolated volume point value
        val index = ceil((PEFval + frequencyWindow).toDouble()).toInt()
        // An index past the end of the volume curve yields 0.
        val fev1 = if (volumeCurve.size > index) volumeCurve[index] else 0f

        //Get FVC point
        val fvc = if (volumeCurve.isNotEmpty()) volumeCurve.last() else 0f

        // The extrapolated volume must not exceed 5% of FVC or 0.15, whichever is greater
        val extrindex = ceil(PEFval.toDouble()).toInt()
        val extrapolatedVolume = max(0.05f * fvc, 0.15f)
        // The volume at the start index must stay under the limit. For example, FVC 4 gives
        // max(0.2, 0.15) = 0.2.
        val isValid = -1 != extrindex && volumeCurve[extrindex] <= extrapolatedVolume
        val validFev1 = if (isValid) fev1 else 0f

        // Same FVC bands as toFVC but with its own multipliers. An FVC of 2 or more leaves FEV1
        // unscaled.
        val multiplier = when {
            fvc < 0.5f -> {
                1.23f
            }
            fvc >= 0.5f && fvc < 2f -> {
                0.85f
            }
            else -> return validFev1
        }
        return validFev1 * multiplier
    }

    // region post processing

    fun getZeroPadding(list: MutableList<Float>): List<Float> {
        // Mutates the list passed in. Empty input becomes [0], otherwise a zero is added at both
        // ends.
        if (list.isEmpty()) list.add(0f)
        else {
            list.add(0, 0f)
            list.add(list.size, 0f)
        }
        return list
    }

    fun getProcessedFlowFromRaw(rawFlowArray: List<Float>): List<Float> {
        var frequencyPoint: Float
        val resultArray = arrayListOf<Float>()
        val postScaleArray = ArrayList(rawFlowArray)

        for (k in postScaleArray) {
            // The trailing-point threshold is applied to these divided values, which are then
            // multiplied back.
            frequencyPoint = k / Constants.RPS_TO_FLOW_MULTIPLIER
            resultArray.add(frequencyPoint)
        }

        val processedFrequencyPoint = getPostProcessedArray(resultArray.toMutableList())
        resultArray.clear()

        for (p in processedFrequencyPoint) resultArray.add(p * Constants.RPS_TO_FLOW_MULTIPLIER)
        return getZeroPadding(resultArray.toMutableList())
    }

    // Trims trailing points at or below the threshold
    private fun getPostProcessedArray(result: MutableList<Float>): List<Float> {
        // Removes values from the end only, stopping at the first one above the threshold. Low
        // values earlier in the list stay.
        for (i in result.size - 1 downTo 0) {
            if (result[i] <= 3.7209473f && result[i] <= 3.7209473f) {
                result.removeAt(i)
            } else break
        }
        return result
    }

    //endregion

    fun isMacValid(mac: String) =
        mac.isNotEmpty() && BluetoothAdapter.checkBluetoothAddress(mac.uppercase())
}
