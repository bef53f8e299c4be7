package unnamed

/**
 * Stores the user's analytics consent and applies it to the analytics platforms.
 */
class ApplyConsentStatusUseCase(
    private val consentStatusProvider: ConsentStatusProvider,
    private val consentStore: ConsentStore,
) {
    suspend operator fun invoke(isConsentGranted: Boolean) {
        consentStore.setAnalyticsTrackingEnabled(isConsentGranted)
        consentStatusProvider.setConsent(isConsentGranted)
    }
}
