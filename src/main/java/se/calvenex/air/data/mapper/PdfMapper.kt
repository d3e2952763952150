/*
 * Builds the entity stored for a PDF report from a PdfSession, which combines a session, a profile
 * and a user. The mapper copies the session's at-time fields and adds the app version from the
 * device info source and the app's package name. SpirometryResultMapper converts the trial
 * results. Only reverse produces a value.
 */
package se.calvenex.air.data.mapper

import android.content.Context
import javax.inject.Inject
import se.calvenex.air.data.model.PdfSessionEntity
import se.calvenex.domain.mapper.Mapper
import se.calvenex.domain.model.PdfSession
import se.calvenex.domain.source.DeviceInfoDataSource

/**
 * Maps a Pdf session entity
 */
class PdfMapper @Inject constructor(
    private val context: Context,
    private val deviceInfoDataSource: DeviceInfoDataSource,
    private val spirometryResultMapper: SpirometryResultMapper
) : Mapper<PdfSession, PdfSessionEntity>() {
    override fun map(from: PdfSessionEntity): PdfSession {
        throw IllegalStateException("AdvancedPDFSession mapper not in use")
    }

    override fun reverse(to: PdfSession): PdfSessionEntity {
        val session = to.session
        // Height and weight are truncated by toInt, so 172.8 becomes 172 and null stays null. The
        // first and last name after ethnicity and the empty string after sessionGrading are
        // positional, so they depend on the entity's parameter order.
        return PdfSessionEntity(
            ageAtTime = session.ageAtTime,
            heightAtTime = session.heightAtTime?.toInt(),
            weightAtTime = session.weightAtTime?.toInt(),
            medicationsAtTime = session.medicationsAtTime,
            diagnosesAtTime = session.diagnosesAtTime,
            symptomsAtTime = session.symptomsAtTime,
            sex = session.sexAtTime,
            ethnicity = session.ethnicityAtTime,
            to.profile.firstName,
            to.profile.lastName,
            email = to.user.email,
            dateOfBirth = to.profile.dateOfBirth,
            appVersion = deviceInfoDataSource.getDeviceInfo().appVersion,
            appBundleId = context.packageName,
            sessionType = session.testType.value,
            spirometryResults = spirometryResultMapper.reverse(session.results),
            sessionGrading = session.sessionGrading.toString(),
            "",
            createdAt = session.createdAtTime,
            turbineType = session.turbineType?.toString()
        )
    }
}
