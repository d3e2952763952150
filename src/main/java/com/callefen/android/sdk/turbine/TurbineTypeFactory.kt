/*
 * Applies per-turbine calibration to measured flow samples, PEF, FEV1 and FVC. Only REUSABLE
 * turbines are changed, while every other type passes values through unchanged. Each scalar uses
 * its own offset and divisor.
 */
package com.callefen.android.sdk.turbine

import com.callefen.android.sdk.descriptors.TurbineType

internal object TurbineTypeFactory {

    /**
     * Only REUSABLE is changed; other types get the same list back.
     */
    fun adjustArray(turbineType: TurbineType, measuredArray: List<Float>): List<Float> {

        return when (turbineType) {
            TurbineType.REUSABLE -> {
                val calibratedList = ArrayList<Float>()
                for (value in measuredArray) {
                    // The samples are written to a new list, leaving the input unchanged. For
                    // example, 1.042 becomes 1.0.
                    calibratedList.add(value / 1.042f)
                }
                calibratedList
            }
            else -> measuredArray
        }
    }

    fun adjustPEF(turbineType: TurbineType, measuredPEF: Float): Float {
        return when (turbineType) {
            // The offset is added before dividing. For example, a measured 5.0 becomes 5.01153 /
            // 1.04012, about 4.818.
            TurbineType.REUSABLE -> (measuredPEF + 0.01153f) / 1.04012f
            else -> measuredPEF
        }
    }

    fun adjustFEV1(turbineType: TurbineType, measuredFEV1: Float): Float {
        return when (turbineType) {
            TurbineType.REUSABLE -> (measuredFEV1 + 0.01804f) / 1.04493f
            else -> measuredFEV1
        }
    }

    fun adjustFVC(turbineType: TurbineType, measuredFVC: Float): Float {
        return when (turbineType) {
            TurbineType.REUSABLE -> (measuredFVC + 0.03667f) / 1.04204f
            else -> measuredFVC
        }
    }
}
