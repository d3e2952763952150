/*
 * Turns session-grading results into localized display text using injected Resources.
 * formatGrading pairs a grade label with the quality name, and formatStatus picks one message per
 * trial status. Both first map an enum value to a string resource id and then resolve that id.
 */
package se.calvenex.air.util

import android.content.res.Resources
import com.callefen.android.sdk.sessiongrading.core.SessionGrading
import com.callefen.android.sdk.sessiongrading.core.SessionQuality
import com.callefen.android.sdk.sessiongrading.status.TrialStatus
import javax.inject.Inject
import se.calvenex.air.R

class SessionGradingFormatter @Inject constructor(private val resources: Resources) {

    fun formatGrading(sessionGrading: SessionGrading): String {
        val sessionQualityResId = when (sessionGrading.sessionQuality) {
            SessionQuality.EXCELLENT -> R.string.session_grade_excellent
            SessionQuality.VERY_GOOD -> R.string.session_grade_very_good
            SessionQuality.GOOD -> R.string.session_grade_good
            SessionQuality.POOR -> R.string.session_grade_poor
            SessionQuality.VERY_POOR -> R.string.session_grade_very_poor
            SessionQuality.NOT_ACCEPTABLE -> R.string.session_grade_not_acceptable
            else -> 0
        }

        // Output has the form "<grade label>: <quality> ", with a trailing space after the quality
        // text.
        return String.format(
            "%s: %s ",
            resources.getString(R.string.session_grade),
            resources.getString(sessionQualityResId)
        )
    }

    fun formatStatus(trialStatus: TrialStatus): CharSequence {
        // Only six statuses have messages: VALID maps to the completed-test text, and the other
        // five map to the numbered blow_error strings.
        val trialStatusResId = when (trialStatus) {
            TrialStatus.VALID -> R.string.test_completed
            TrialStatus.EXCESSIVE_EXTRAPOLATED_VOLUME -> R.string.blow_error_2
            TrialStatus.SUB_MAXIMAL_BLAST -> R.string.blow_error_3
            TrialStatus.COUGH -> R.string.blow_error_4
            TrialStatus.CESSATION_OF_AIRFLOW -> R.string.blow_error_5
            TrialStatus.EARLY_TERMINATION -> R.string.blow_error_7
            else -> 0
        }

        return resources.getString(trialStatusResId)
    }
}
