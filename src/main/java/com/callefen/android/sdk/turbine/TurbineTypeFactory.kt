package com.callefen.android.sdk.turbine

import com.callefen.android.sdk.descriptors.TurbineType

internal object TurbineTypeFactory {

    /**
     * Declared inside the object, so callers need it in scope to use these extensions. Only
     * REUSABLE is changed; other types get the same list back.
     */
    fun TurbineType.adjustArray(measuredArray: List<Float>): List<Float> {

        return when (this) {
            TurbineType.REUSABLE -> {
                val calibratedList = ArrayList<Float>()
                for (value in measuredArray) {
                    calibratedList.add(value / 1.042f)
                }
                calibratedList
            }
            else -> measuredArray
        }
    }

    fun TurbineType.adjustPEF(measuredPEF: Float): Float {
        return when (this) {
            TurbineType.REUSABLE -> (measuredPEF + 0.01153f) / 1.04012f
            else -> measuredPEF
        }
    }

    fun TurbineType.adjustFEV1(measuredFEV1: Float): Float {
        return when (this) {
            TurbineType.REUSABLE -> (measuredFEV1 + 0.01804f) / 1.04493f
            else -> measuredFEV1
        }
    }

    fun TurbineType.adjustFVC(measuredFVC: Float): Float {
        return when (this) {
            // An FVC of 4.0 on REUSABLE becomes about 3.874.
            TurbineType.REUSABLE -> (measuredFVC + 0.03667f) / 1.04204f
            else -> measuredFVC
        }
    }
}
