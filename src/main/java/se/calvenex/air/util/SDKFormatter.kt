/*
 * Builds localized ethnicity and sex option lists that pair SDK descriptor values with display
 * strings from Resources. It also looks up a single option by id, with a fallback for unknown ids.
 * Each list is rebuilt on every call, so each call returns a new mutable list that callers may
 * change freely.
 */
package se.calvenex.air.util

import android.content.res.Resources
import com.callefen.sdk.EthnicityDescriptor
import com.callefen.sdk.SexDescriptor
import se.calvenex.air.R
import se.calvenex.domain.model.Ethnicity
import se.calvenex.domain.model.Sex
import javax.inject.Inject

class SDKFormatter @Inject constructor(val resources: Resources) {

    fun getEthnicityList(): MutableList<Ethnicity> = mutableListOf(
        Ethnicity(EthnicityDescriptor.CAUCASIAN.value, resources.getString(R.string.ethnicity_caucasian)),
        Ethnicity(EthnicityDescriptor.SOUTHEASTASIAN.value, resources.getString(R.string.ethnicity_south_east_asian)),
        Ethnicity(EthnicityDescriptor.NORTHEASTASIAN.value, resources.getString(R.string.ethnicity_north_east_asian)),
        Ethnicity(EthnicityDescriptor.AFROAMERICAN.value, resources.getString(R.string.ethnicity_african_american)),
        Ethnicity(EthnicityDescriptor.OTHER.value, resources.getString(R.string.other))
    )

    /**
     * An unknown id falls back to the last entry, OTHER. The list is built a second time for that
     * fallback.
     */
    fun getEthnicity(id: String) = getEthnicityList().firstOrNull { id == it.id } ?: getEthnicityList().last()

    fun getSexList(): MutableList<Sex> = mutableListOf(
        Sex(SexDescriptor.MALE.value, resources.getString(R.string.male)),
        Sex(SexDescriptor.FEMALE.value, resources.getString(R.string.female))
    )

    /**
     * An unknown id falls back to the first entry, MALE.
     */
    fun getSex(id: String) = getSexList().firstOrNull { id == it.id } ?: getSexList().first()
}
