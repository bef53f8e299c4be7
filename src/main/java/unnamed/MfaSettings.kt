package unnamed

/**
 * Loads the withdrawal MFA confirmation page.
 */
interface MfaSettings {
    suspend fun loadPage()
}
