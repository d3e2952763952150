package com.callefen.android.sdk.sessiongrading.core

import com.callefen.android.sdk.model.SpirometryResult
import com.callefen.android.sdk.sessiongrading.status.TrialStatus
import java.math.BigDecimal
import javax.inject.Inject

class SessionGrader @Inject constructor() {
    /**
     * Only ages above 6.0 use adult limits; exactly 6 uses child limits. An empty list or no VALID
     * trials yields F.
     */
    fun grade(age: Double, spirometryResultList: List<SpirometryResult>): SessionGrading {
        val listOfFVC = arrayListOf<BigDecimal>()
        val listOfFEV1 = arrayListOf<BigDecimal>()
        if (spirometryResultList.isEmpty()) return SessionGrading.F

        // Brief detail:
        // - If there are no valid maneuvers, return F.
        // - The following parameters are used in the grading criteria:
        // - Age: a. Less than or equal to 6 years or greater than 6 years.
        // - Values : a. Forced Vital Capacity (FVC) and Forced Expiratory Volume in 1 s (FEV1).
        //
        // Method:
        // - Valid readings are picked from the list of all trial readings.
        // - If there are no valid readings, return 'F'
        // - For valid readings, sort them in descending order,
        // - FVC (a) and FVC (b) are picked based on descending order,
        // - Change = FVC (a) - FVC (b) AND the same method is followed for FEV1

        for (trialResult in spirometryResultList) {
            if (trialResult.trialStatus == TrialStatus.VALID) {
                // Building from the printed decimal keeps boundary cases exact, e.g. 3.20 - 3.05
                // compares as exactly 0.15 against the 0.15 limit.
                listOfFVC.add(BigDecimal(trialResult.FVC.toString()))
                // The list is re-sorted descending after each add so that index 0 is the best
                // value. FVC and FEV1 are sorted separately, so their indices need not refer to
                // the same trial.
                listOfFVC.sort()
                listOfFVC.reverse()
                listOfFEV1.add(BigDecimal(trialResult.FEV1.toString()))
                listOfFEV1.sort()
                listOfFEV1.reverse()
            }
        }
        // The sizes always match, because each VALID trial adds one value to each list.
        if ((listOfFVC.size >= 1) && (listOfFEV1.size >= 1) && (listOfFVC.size == listOfFEV1.size)) {
            return if (age > 6.0) gradeAdult(listOfFEV1 = listOfFEV1, listOfFVC = listOfFVC)
            else gradeChild(listOfFEV1 = listOfFEV1, listOfFVC = listOfFVC)
        } else {
            return SessionGrading.F
        }
    }

    /**
     * Grades are tried from A down and the first match wins. Differences are never negative
     * because the lists are descending.
     */
    private fun gradeAdult(listOfFEV1: List<BigDecimal>, listOfFVC: List<BigDecimal>): SessionGrading {
        // Grade A response:
        // - FVC and FEV1 difference between the best and third best value ≤ 0.150 L

        if (listOfFVC.size >= 3) {
            // For example, FVC 3.20, 3.10, 3.05 gives 3.20 - 3.05 = 0.15 ≤ 0.15, so the result is
            // A if FEV1 also passes.
            if ((listOfFVC[0].subtract(listOfFVC[2]) <= _0_15) &&
                (listOfFEV1[0].subtract(listOfFEV1[2]) <= _0_15)
            ) {
                return SessionGrading.A
            }
        }

        // Grade B response :
        // - FVC and FEV1 difference between the two best values ≤ 0.150 L

        if (listOfFVC.size >= 2) {
            if ((listOfFVC[0].subtract(listOfFVC[1]) <= _0_15) &&
                (listOfFEV1[0].subtract(listOfFEV1[1]) <= _0_15)
            ) {
                return SessionGrading.B
            }
        }

        // Grade C response :
        // - FVC and FEV1 difference between the two best values ≤ 0.200 L

        if (listOfFVC.size >= 2) {
            if ((listOfFVC[0].subtract(listOfFVC[1]) <= _0_20) &&
                (listOfFEV1[0].subtract(listOfFEV1[1]) <= _0_20)
            ) {
                return SessionGrading.C
            }
        }

        // Grade D response :
        // - FVC and FEV1 difference between the two best values ≤ 0.250 L

        if (listOfFVC.size >= 2) {
            if ((listOfFVC[0].subtract(listOfFVC[1]) <= _0_25) &&
                (listOfFEV1[0].subtract(listOfFEV1[1]) <= _0_25)
            ) {
                return SessionGrading.D
            }
        }

        // Grade E :
        // - at least one valid maneuver, but no grade of A to D.

        if (listOfFVC.size >= 1)
            // With a single valid trial no pairwise check can run, so the result is E.
            return SessionGrading.E

        // Grade F response :
        // - Grade assigned when there are no acceptable maneuvers.

        return SessionGrading.F
    }

    private fun gradeChild(listOfFEV1: List<BigDecimal>, listOfFVC: List<BigDecimal>): SessionGrading {
        // Grade A response :
        // - FVC and FEV1 difference between the best and third best value ≤ 0.100 L or 10% of the best value

        if (listOfFVC.size >= 3) {
            // The limit is the larger of 0.10 and 10% of the best value. A best of 1.50 allows
            // 0.15; a best of 0.80 allows 0.10.
            if ((listOfFVC[0].subtract(listOfFVC[2]) <= maxOf(_0_10, _0_10.multiply(listOfFVC[0]))) &&
                (listOfFEV1[0].subtract(listOfFEV1[2]) <= maxOf(_0_10, _0_10.multiply(listOfFEV1[0])))
            ) {
                return SessionGrading.A
            }
        }

        // Grade B response :
        // - FVC and FEV1 difference between the two best values ≤ 0.100 L or 10% of the best value
        if (listOfFVC.size >= 2) {
            if ((listOfFVC[0].subtract(listOfFVC[1]) <= maxOf(_0_10, _0_10.multiply(listOfFVC[0]))) &&
                (listOfFEV1[0].subtract(listOfFEV1[1]) <= maxOf(_0_10, _0_10.multiply(listOfFEV1[0])))
            ) {
                return SessionGrading.B
            }
        }

        // Grade C response :
        // - FVC and FEV1 difference between the two best values ≤ 0.150 L or 10% of the best value

        if (listOfFVC.size >= 2) {
            // C and D keep 10% as the alternative. Once 10% of the best reaches their fixed limit,
            // they share B's bound, e.g. a best of 2.50 gives 0.25 for B, C and D.
            if ((listOfFVC[0].subtract(listOfFVC[1]) <= maxOf(_0_15, _0_10.multiply(listOfFVC[0]))) &&
                (listOfFEV1[0].subtract(listOfFEV1[1]) <= maxOf(_0_15, _0_10.multiply(listOfFEV1[0])))
            ) {
                return SessionGrading.C
            }
        }

        // Grade D response :
        // - FVC and FEV1 difference between the two best values ≤ 0.200 L or 10% of the best value

        if (listOfFVC.size >= 2) {
            if ((listOfFVC[0].subtract(listOfFVC[1]) <= maxOf(_0_20, _0_10.multiply(listOfFVC[0]))) &&
                (listOfFEV1[0].subtract(listOfFEV1[1]) <= maxOf(_0_20, _0_10.multiply(listOfFEV1[0])))
            ) {
                return SessionGrading.D
            }
        }

        // Grade E :
        // - at least one valid maneuver, but no grade of A to D.

        if (listOfFVC.size >= 1)
            return SessionGrading.E

        // Grade F response :
        // - Grade assigned when there are no acceptable maneuvers.

        return SessionGrading.F
    }

    companion object {
        /**
         * Built from the string form so each limit is an exact decimal rather than a binary double
         * approximation.
         */
        val _0_10 = BigDecimal(0.1.toString())
        val _0_15 = BigDecimal(0.15.toString())
        val _0_20 = BigDecimal(0.2.toString())
        val _0_25 = BigDecimal(0.25.toString())
    }
}
