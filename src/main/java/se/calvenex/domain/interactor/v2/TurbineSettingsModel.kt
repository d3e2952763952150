/*
 * Holds a turbine type and whether the user already chose it.
 */
package se.calvenex.domain.interactor.v2

import com.callefen.android.sdk.descriptors.TurbineType

data class TurbineSettingsModel(val previouslySelected: Boolean = false, val turbineType: TurbineType)
