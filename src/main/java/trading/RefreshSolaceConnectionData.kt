package trading

import app.client.SolaceConnectionManager2
import javax.inject.Inject

/**
 * Fetches the Solace connection data again (MainFeature runs it when Solace reports an
 * authorization execution error). The manager skips a fetch while its in-progress flag is set,
 * so the flag is cleared first.
 */
class RefreshSolaceConnectionData @Inject constructor(
    private val solaceConnectionManager: SolaceConnectionManager2
) {
    suspend operator fun invoke() {
        solaceConnectionManager.clear()
        solaceConnectionManager.fetchSolaceConnectionData()
    }
}
