package webdeposit

import android.content.Context
import android.content.pm.PackageManager
import com.pelmemex.feature.deposit.web.data.model.WebViewDepositAvailableCountries
import com.pelmemex.feature.deposit.web.domain.repository.WebViewRepository
import com.pelmemex.feature.toggle.data.RemoteConfigWrapper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.serialization.json.Json

/**
 * Whether the device has a WebView, and the country and authority pairs the web deposit is offered
 * for: a JSON list kept in remote config (the key is its class's name, as the real one is not known).
 */
class WebViewRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteConfig: RemoteConfigWrapper,
    private val json: Json,
) : WebViewRepository {

    override fun isWebViewAvailable(): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW)

    override fun isWebViewAvailableByCountries(country: String, authority: String): Boolean {
        val countries = remoteConfig.getString(AVAILABLE_COUNTRIES_KEY)
        if (countries.isNullOrBlank()) return false
        val available = json.decodeFromString(WebViewDepositAvailableCountries.serializer(), countries)
        return WebViewDepositAvailableCountries.Data(country, authority) in available.data
    }

    private companion object {
        const val AVAILABLE_COUNTRIES_KEY = "WebViewDepositAvailableCountries"
    }
}
