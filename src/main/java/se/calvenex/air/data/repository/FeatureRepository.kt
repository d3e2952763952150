/*
 * Decides what premium experience each feature gets and downloads spirometry and pre/post PDF
 * reports through FeatureApi. Report generation depends on state set beforehand: addPDFsession
 * supplies the session id for the basic and advanced reports, and addPrePostSession supplies the
 * two ids for the pre/post report. Every downloaded report is passed to saveFile, which writes it
 * to one cache file. The setup and experience streams both combine the profile list and the user,
 * apply the same profile-count limits, and then add either the current spirometer mode or the
 * clicked feature.
 */
package se.calvenex.air.data.repository

import android.content.Context
import com.callefen.android.sdk.model.SpirometerMode
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import okhttp3.ResponseBody
import okio.Okio
import se.calvenex.air.data.mapper.PdfMapper
import se.calvenex.air.data.source.FeatureApi
import se.calvenex.domain.model.PdfSession
import se.calvenex.domain.model.PremiumModel
import se.calvenex.domain.model.User
import se.calvenex.domain.source.FeatureDataSource
import se.calvenex.domain.source.ProfileDataSource
import se.calvenex.domain.source.UserDataSource

class FeatureRepository @Inject constructor(@Named("isPremiumEnabled") private val isPremiumEnabled: Boolean,
                                            private val featureApi: FeatureApi,
                                            private val pdfMapper: PdfMapper,
                                            private val profileDataSource: ProfileDataSource,
                                            private val userDataSource: UserDataSource,
                                            private val context: Context) : FeatureDataSource {

    private val EMPTY = Any()

    /**
     * Seeded with Regular so that getFeatureStream can emit before setSpirometerMode is ever
     * called, since combineLatest waits for every source to emit.
     */
    private var spirometerModeStream = BehaviorSubject.createDefault(SpirometerMode.Regular as SpirometerMode)

    private fun getSpirometerModeStream(): Observable<SpirometerMode> =
            spirometerModeStream.filter { v -> v !== EMPTY }.cast(SpirometerMode::class.java)

    override fun setSpirometerMode(spirometerMode: SpirometerMode) = spirometerModeStream.onNext(spirometerMode)

    /**
     * Must be set through addPDFsession before either spirometry PDF is generated; otherwise
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var advancedPDFSession: PdfSession

    /**
     * Both ids must be set through addPrePostSession before generatePrePostPdf runs, for the same
     * lateinit reason.
     */
    private lateinit var preSession: String
    private lateinit var postSession: String

    override fun addPDFsession(advancedPDFSession: PdfSession) {
        this.advancedPDFSession = advancedPDFSession
    }

    override fun addPrePostSession(preSession: String, postSession: String) {
        this.preSession = preSession
        this.postSession = postSession
    }

    override fun exportCsv(): Completable = featureApi.export()

    /**
     * Uses the device language only when it is in the supported set. For example, "de" is kept,
     * while "nl" falls back to "en".
     */
    private fun getCurrentLanguage(): String = setOf("sv", "es", "pt", "it", "de", "fr").run {
        if (contains(Locale.getDefault().language)) Locale.getDefault().language else "en"
    }

    override fun generateBasicSpirometryPdf(): Completable {
        // Differs from the advanced report only in the report name passed to the API; the session
        // id and language are resolved when this method is called.
        return featureApi.generateSpirometryPdf("spirometry_basic_report",
                advancedPDFSession.session.id,
                "pdf",
                getCurrentLanguage()
        )
                .flatMapCompletable(::saveFile)
    }

    override fun generateAdvancedSpirometryPdf(): Completable {
        return featureApi.generateSpirometryPdf("spirometry_premium_report",
                advancedPDFSession.session.id,
                "pdf",
                getCurrentLanguage()
        )
                .flatMapCompletable(::saveFile)
    }

    override fun generatePrePostPdf(): Completable {
        // Sends both session ids as one comma-joined value, for example "12,34".
        return featureApi.generatePrePostPdf("$preSession,$postSession")
                .flatMapCompletable(::saveFile)
    }

    /**
     * Writes the body to report.pdf in the app cache directory, replacing any earlier report. Both
     * use blocks close the body and the sink even when the write fails. An IOException becomes an
     * error Completable instead of a thrown exception.
     */
    private fun saveFile(responseBody: ResponseBody): Completable {
        return try {
            val destinationFile = File(context.cacheDir, "report.pdf")
            responseBody.use {
                Okio.buffer(Okio.sink(destinationFile)).use { bufferedSink ->
                    bufferedSink.writeAll(responseBody.source())
                }
            }
            Completable.complete()
        } catch (e: IOException) {
            Completable.error(e)
        }
    }

    override fun getFeatureStream(): Observable<PremiumModel.Setup> = Observable.combineLatest(
            profileDataSource.getProfileListModelStream(),
            userDataSource.getUserModelStream(),
            getSpirometerModeStream(),
            Function3<List<*>, User, SpirometerMode, PremiumModel.Setup> { profileList, user, spirometerMode ->
                val isUserPremium: Boolean = user.isPremium ?: false
                // The limit is passed only above the constant. With 9 profiles a free user is
                // still under the limit, while with 10 profiles isFreeLimitReached becomes true.
                val isFreeLimitReached = !isUserPremium && profileList.size > profileListFreeLimit
                val isPremiumLimitReached = isUserPremium && profileList.size > profileListPremiumLimit
                PremiumModel.Setup(isPremiumEnabled,
                        isUserPremium,
                        isFreeLimitReached,
                        isPremiumLimitReached,
                        spirometerMode)
            })

    /**
     * Emits nothing until a click, the profile list and the user have each emitted. After that, a
     * new profile list or user value re-evaluates the last clicked feature.
     */
    override fun onEvent(clickObservable: Observable<PremiumModel.Feature>): Observable<PremiumModel.Experience> = Observable.combineLatest(
            clickObservable,
            profileDataSource.getProfileListModelStream(),
            userDataSource.getUserModelStream(),
            Function3<PremiumModel.Feature, List<*>, User, PremiumModel.Experience> { feature, profileList, user ->
                val isUserPremium: Boolean = user.isPremium ?: false
                val isFreeLimitReached = !isUserPremium && profileList.size > profileListFreeLimit
                val isPremiumLimitReached = isUserPremium && profileList.size > profileListPremiumLimit

                // Premium features switched off: free experience
                if (!isPremiumEnabled) return@Function3 PremiumModel.Experience.Free(feature)

                // Only CreateProfile depends on the profile count. The CSV, full-loop and pre/post
                // features need premium and otherwise promote it. The two PDF features fall back
                // to the free experience instead of a promotion.
                when (feature) {
                    is PremiumModel.Feature.CreateProfile ->
                        if (isUserPremium) {
                            // A premium user is promoted only after passing the premium cap, which
                            // takes more than 99999 profiles.
                            if (isPremiumLimitReached) PremiumModel.Experience.Promote(feature)
                            else PremiumModel.Experience.Premium(feature)
                        } else if (isFreeLimitReached) {
                            PremiumModel.Experience.Promote(feature)
                        } else {
                            PremiumModel.Experience.Free(feature)
                        }

                    is PremiumModel.Feature.CsvExport, is PremiumModel.Feature.FullLoop, is PremiumModel.Feature.PrePost ->
                        if (isUserPremium) PremiumModel.Experience.Premium(feature)
                        else PremiumModel.Experience.Promote(feature)

                    is PremiumModel.Feature.AdvancedPDF ->
                        if (isUserPremium) PremiumModel.Experience.Premium(feature)
                        else PremiumModel.Experience.Free(feature)

                    is PremiumModel.Feature.PrePostPDF ->
                        if (isUserPremium) PremiumModel.Experience.Premium(feature)
                        else PremiumModel.Experience.Free(feature)
                }
            }
    )


    companion object {
        private const val profileListFreeLimit = 9
        private const val profileListPremiumLimit = 99999
    }
}
