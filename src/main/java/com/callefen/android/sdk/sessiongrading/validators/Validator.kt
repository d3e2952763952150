/*
 * Every trial check implements isValid to accept a measurement and getStatus to name its failure
 * status.
 */
package com.callefen.android.sdk.sessiongrading.validators

import com.callefen.android.sdk.measurement.MeasurementReference
import com.callefen.android.sdk.sessiongrading.status.TrialStatus

internal interface Validator {
    fun isValid(reference: MeasurementReference): Boolean
    fun getStatus() : TrialStatus;
}
