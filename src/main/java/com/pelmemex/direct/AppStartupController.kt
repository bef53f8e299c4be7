/*
 * Runs startup work off two lifecycle flows. On each resume it relaunches the config, auth URL and
 * payment config loaders, restarts the quotes collection, and looks up the country by location
 * when none is stored. A second collector fetches or clears Solace connection data as foreground
 * state changes. init() starts both collectors in one scope on the main thread.
 */
package com.pelmemex.direct

import androidx.lifecycle.Lifecycle
import app.api.url.AuthApiUrlProvider
import app.api.url.CfdApiUrlProvider
import app.client.CountryInitializer
import app.client.PaymentProviderConfigSync
import app.client.QuotesSource
import app.client.SolaceConnectionManager2
import com.pelmemex.core.domain.AppStore
import com.pelmemex.shared.auth.SessionManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import javax.inject.Inject
import applifecycle.AppLifecycle

class AppStartupController @Inject constructor(
    private val appStore: AppStore,
    private val profileLoader: PaymentProviderConfigSync,
    private val quotesSource: QuotesSource,
    private val countryInitializer: CountryInitializer,
    private val syncRunner: AuthApiUrlProvider,
    private val configLoader: CfdApiUrlProvider,
    private val lifecycle: AppLifecycle,
    private val sessionManager: SessionManager,
    private val solaceConnector: SolaceConnectionManager2
) : CoroutineScope {
    /**
     * Because this is a plain Job, one failing child cancels the Job and every other collector
     * with it.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + Job()

    /**
     * Keeps the running quotes collection so the next resume can cancel it first, leaving at most
     * one running.
     */
    private var quotesJob: Job? = null

    fun init() {
        // Starts the startup loaders each time the app is resumed.
        launch {
            lifecycle.currentState.collect { state ->
                if (state == Lifecycle.State.RESUMED) {
                    // Each loader is launched separately so they run at the same time and the
                    // state collector is not blocked.
                    launch { configLoader() }
                    launch { syncRunner() }
                    launch { profileLoader() }
                    quotesJob?.cancel()
                    // collect() with no action only keeps the flow running.
                    quotesJob = launch { quotesSource().collect() }
                    // A null or an empty stored country both count as missing.
                    if (appStore.getString("country").isNullOrEmpty()) {
                        launch { countryInitializer.initCountryByGeo() }
                    }
                }
            }
        }

        // Keeps the Solace connection data only while an authorized user has the app in the foreground.
        launch {
            lifecycle.isInForeground.collect { isInForeground ->
                if (isInForeground && sessionManager.isUserAuthorized) {
                    // This call runs inside the collector, so the next foreground value waits
                    // until it returns.
                    solaceConnector.fetchSolaceConnectionData()
                } else {
                    solaceConnector.clear()
                }
            }
        }
    }
}
