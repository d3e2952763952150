/*
 * Sealed premium state whose only subclass is Setup; Experience and Feature are nested but don't
 * extend PremiumModel, so an exhaustive when over PremiumModel needs just Setup.
 */
package se.calvenex.domain.model

import com.callefen.android.sdk.model.SpirometerMode

sealed class PremiumModel {
    data class Setup(
        val isPremiumEnabled: Boolean,
        val isUserPremium: Boolean,
        val isFreeLimitReached: Boolean,
        val isPremiumLimitReached: Boolean,
        val spirometerMode: SpirometerMode
    ) : PremiumModel()

    sealed class Experience {
        data class Promote(val feature: Feature) : Experience()
        data class Free(val feature: Feature) : Experience()
        data class Premium(val feature: Feature) : Experience()
    }

    /**
     * Data-class features with the same id (default 0) compare equal; AdvancedPDF and PrePostPDF
     * are singletons with no id.
     */
    sealed class Feature {
        data class CreateProfile(val id: Int = 0) : Feature()
        data class CsvExport(val id: Int = 0) : Feature()
        object AdvancedPDF : Feature()
        object PrePostPDF : Feature()
        data class PrePost(val id: Int = 0) : Feature()
        data class FullLoop(val id: Int = 0) : Feature()
    }
}
