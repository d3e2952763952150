/*
 * Converts between a stored spirometry session entity and the domain session. map builds the
 * domain model from the entity's fields, sorts the per-attempt results by creation time before
 * handing them to SpirometryResultMapper, and passes the stored best result to BestResultMapper.
 * reverse goes the other way and also stamps the entity with device, app, locale and SDK details
 * read at call time from DeviceInfoDataSource, the Android Context and CalleFenSDK. Reversing the
 * same session at different times or on different devices can therefore yield different entities.
 */
package se.calvenex.air.data.mapper

import android.content.Context

import com.callefen.android.sdk.model.SpirometerMode
import com.callefen.android.sdk.model.SpirometryResult
import com.callefen.android.sdk.sessiongrading.core.SessionGrading
import com.callefen.sdk.CalleFenSDK

import java.util.Locale

import javax.inject.Inject

import se.calvenex.air.data.model.SpirometrySessionEntity
import se.calvenex.domain.fromIsoLongToDate
import se.calvenex.domain.mapper.Mapper
import se.calvenex.domain.model.SpirometrySession
import se.calvenex.domain.round
import se.calvenex.domain.source.DeviceInfoDataSource

class SpirometrySessionMapper @Inject constructor(
    private val context: Context,
    private val spirometryResultMapper: SpirometryResultMapper,
    private val bestResultMapper: BestResultMapper,
    private val deviceInfoDataSource: DeviceInfoDataSource
) : Mapper<SpirometrySession, SpirometrySessionEntity>() {
    override fun map(from: SpirometrySessionEntity): SpirometrySession {
        // A session with no results yields a domain session that carries only profileId, with
        // every other field at its constructor default. The predicted values below call first(),
        // so this guard also keeps that call from throwing NoSuchElementException on an empty
        // list.
        if (from.spirometryResults.isEmpty()) {
            return SpirometrySession(profileId = from.profileId)
        }

        // Predicted values come from the first result in the entity's stored order, not the sorted
        // order. Only the three predicted fields are set, and the rest keep their SpirometryResult
        // defaults.
        val predicted = SpirometryResult(
            FEV1predicted = from.spirometryResults.first().FEV1Predicted,
            FVCpredicted = from.spirometryResults.first().FVCPredicted,
            FEV1FVCpredicted = from.spirometryResults.first().FEV1FVCPredicted
        )

        // Results are sorted oldest first by parsed createdAt. A null createdAt gives a null key,
        // which sortedBy places first. The sort is stable, so results with equal timestamps keep
        // their stored order.
        val sortedResults = from.spirometryResults.sortedBy { it.createdAt?.fromIsoLongToDate() }.toMutableList()

        // A missing id becomes an empty string, a missing grading becomes SessionGrading.F and a
        // missing best result becomes an empty SpirometryResult(), so none of these three fields
        // is null in the domain session.
        return SpirometrySession(
            id = from.id ?: "",
            profileId = from.profileId,
            sexAtTime = from.sex,
            ethnicityAtTime = from.ethnicity,
            ageAtTime = from.ageAtTime,
            heightAtTime = from.heightAtTime,
            testType = SpirometerMode.fromType(from.testTypeAtTime),
            weightAtTime = from.weightAtTime,
            medicationsAtTime = from.medicationsAtTime,
            diagnosesAtTime = from.diagnosesAtTime,
            symptomsAtTime = from.symptomsAtTime,
            sessionGrading = from.sessionGrading?.let { SessionGrading.getGrade(it) } ?: SessionGrading.F,
            createdAtTime = from.createdAtTime,
            predictedResult = predicted,
            results = spirometryResultMapper.map(sortedResults),
            bestResult = from.bestResult?.let { bestResultMapper.map(it) } ?: SpirometryResult()
        )
    }

    /**
     * id, createdAtTime, predictedResult and bestResult are not written back, so map after reverse
     * does not restore them. ageAtTime passes through round(), and the grading is stored as its
     * toString() text, which map reads back through SessionGrading.getGrade. deviceLanguageAtTime
     * keeps the full default Locale string, such as "en_US".
     */
    override fun reverse(to: SpirometrySession): SpirometrySessionEntity {
        return SpirometrySessionEntity(
            profileId = to.profileId,
            ageAtTime = to.ageAtTime?.round(),
            heightAtTime = to.heightAtTime,
            weightAtTime = to.weightAtTime,
            medicationsAtTime = to.medicationsAtTime,
            diagnosesAtTime = to.diagnosesAtTime,
            symptomsAtTime = to.symptomsAtTime,
            sex = to.sexAtTime,
            ethnicity = to.ethnicityAtTime,
            geoHashAtTime = to.geoHashAtTime,
            countryCodeAtTime = deviceInfoDataSource.getDeviceInfo().countryCode,
            deviceLanguageAtTime = Locale.getDefault().toString(),
            spirometerDeviceName = to.spirometerDeviceName,
            spirometerMacAddress = to.spirometerMacAddress,
            spirometerType = to.spirometerType,
            spirometerFirmware = to.spirometerFirmware,
            callefenSdkVersion = CalleFenSDK.getVersion(),
            appBundleId = context.packageName,
            appVersion = deviceInfoDataSource.getDeviceInfo().appVersion,
            deviceBrand = deviceInfoDataSource.getDeviceInfo().brand,
            deviceCarrier = deviceInfoDataSource.getDeviceInfo().carrier,
            deviceManufacturer = deviceInfoDataSource.getDeviceInfo().manufacturer,
            deviceModel = deviceInfoDataSource.getDeviceInfo().model,
            deviceOs = deviceInfoDataSource.getDeviceInfo().os,
            deviceOsVersion = deviceInfoDataSource.getDeviceInfo().osVersion,
            sessionGrading = to.sessionGrading.toString(),
            turbineTypeAtTime = to.turbineType?.toString(),
            testTypeAtTime = to.testType.value,
            spirometryResults = spirometryResultMapper.reverse(to.results)
        )
    }

}
