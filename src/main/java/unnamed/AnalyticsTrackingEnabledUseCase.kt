package unnamed

/**
 * Returns the stored analytics consent, or null when the user has not answered yet.
 */
class AnalyticsTrackingEnabledUseCase(private val consentStore: ConsentStore) {
    suspend operator fun invoke(): Boolean? = consentStore.isAnalyticsTrackingEnabled()
}
