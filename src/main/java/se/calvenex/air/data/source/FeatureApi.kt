/*
 * Retrofit endpoints for a CSV export and for PDF reports built from spirometry sessions. The
 * report calls return the raw response body for the caller to read.
 */
package se.calvenex.air.data.source

import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface FeatureApi {

  @GET("profiles/csv_export/")
  fun export(): Completable

  /**
   * Paths starting with "/" resolve from the host root under Retrofit, not under the base URL's
   * path.
   */
  @GET("/v3/generate-report/?name=spirometry_compare_report&format=pdf")
  fun generatePrePostPdf(
    @Query("spirometry_session_ids") sessions: String
  ): Single<ResponseBody>

  @GET("/v3/generate-report/")
  fun generateSpirometryPdf(
    @Query("name") name: String,
    @Query("spirometry_session_ids") spirometrySessionIds: String,
    @Query("format") format: String,
    @Query("language") language: String
  ): Single<ResponseBody>
}
