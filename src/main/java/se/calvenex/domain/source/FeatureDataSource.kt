/*
 * Contract for premium features: a setup stream, feature clicks mapped to experiences, PDF and CSV
 * exports reported as Completables, and setters for pre and post sessions, PDF sessions and
 * spirometer mode.
 */
package se.calvenex.domain.source

import com.callefen.android.sdk.model.SpirometerMode

import io.reactivex.Completable
import io.reactivex.Observable

import se.calvenex.domain.model.PdfSession
import se.calvenex.domain.model.PremiumModel

interface FeatureDataSource {
    fun getFeatureStream(): Observable<PremiumModel.Setup>
    /**
     * Takes the whole click stream and returns the experiences as a stream, rather than handling
     * one click per call.
     */
    fun onEvent(clickObservable: Observable<PremiumModel.Feature>): Observable<PremiumModel.Experience>
    fun generateBasicSpirometryPdf(): Completable
    fun generateAdvancedSpirometryPdf(): Completable
    fun addPrePostSession(preSession: String, postSession: String)
    /**
     * Takes no arguments, so its input comes from state the implementation holds, such as the
     * sessions given to addPrePostSession.
     */
    fun generatePrePostPdf(): Completable
    fun addPDFsession(pdf: PdfSession)
    fun exportCsv(): Completable
    fun setSpirometerMode(spirometerMode:SpirometerMode)
}
