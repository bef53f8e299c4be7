package unnamed

/**
 * Follows the withdrawal MFA confirmation process while its view model lives.
 */
interface MfaTracker {
    suspend fun start()
}
