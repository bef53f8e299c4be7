package unnamed

/**
 * Hands the consent status on to the analytics platforms.
 */
interface ConsentStatusProvider {
    fun setConsent(consentGranted: Boolean)
}
