/*
 * Summarises several spirometry trials. One function finds the position of the top-rated trial.
 * The other builds a composite in which each field comes from whichever trial has the largest
 * value for it.
 */
package com.callefen.android.sdk.measurement

import com.callefen.android.sdk.model.SpirometryResult

internal object SpirometryResultRatingFactory {

    fun getBestRatingIndex(spirometryResultList: List<SpirometryResult>): Int {
        // maxByOrNull takes the first trial with the highest RATING; on an empty list it is null,
        // so indexOf returns -1.
        val topRatingItem = spirometryResultList.maxByOrNull { it.RATING }
        return spirometryResultList.indexOf(topRatingItem)
    }

    fun getBestRatingValues(spirometryResultList: List<SpirometryResult>): SpirometryResult {
        // Each metric is chosen on its own, so the composite can mix trials; on an empty list
        // every pick is a default SpirometryResult.
        val fev1 = spirometryResultList.maxByOrNull { it.FEV1 } ?: SpirometryResult()
        val fvc = spirometryResultList.maxByOrNull { it.FVC } ?: SpirometryResult()
        val pef = spirometryResultList.maxByOrNull { it.PEF } ?: SpirometryResult()
        val rating = spirometryResultList.maxByOrNull { it.RATING } ?: SpirometryResult()
        val fev6 = spirometryResultList.maxByOrNull { it.FEV6 } ?: SpirometryResult()
        val mef25 = spirometryResultList.maxByOrNull { it.MEF25 } ?: SpirometryResult()
        val mef50 = spirometryResultList.maxByOrNull { it.MEF50 } ?: SpirometryResult()
        val mef75 = spirometryResultList.maxByOrNull { it.MEF75 } ?: SpirometryResult()
        val fef2575 = spirometryResultList.maxByOrNull { it.FEF2575 } ?: SpirometryResult()
        val fivc = spirometryResultList.maxByOrNull { it.FIVC } ?: SpirometryResult()
        val pif = spirometryResultList.maxByOrNull { it.PIF } ?: SpirometryResult()

        // FEV1FVC divides the best FEV1 by the best FVC: trials (3.0, 4.0) and (2.8, 4.2) give
        // 3.0/4.2 ≈ 0.714. Durations come from the top-rated trial.
        return SpirometryResult(
            FVC = fvc.FVC,
            FEV1 = fev1.FEV1,
            PEF = pef.PEF,
            FEV1FVC = fev1.FEV1 / fvc.FVC,
            duration = rating.duration,
            durationInhale = rating.durationInhale,
            FEV6 = fev6.FEV6,
            MEF25 = mef25.MEF25,
            MEF50 = mef50.MEF50,
            MEF75 = mef75.MEF75,
            FEF2575 = fef2575.FEF2575,
            FIVC = fivc.FIVC,
            PIF = pif.PIF
        )
    }
}
