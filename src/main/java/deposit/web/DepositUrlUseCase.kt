/*
 * Builds the web deposit address from the remote config, the session's access token, the current
 * language code and the resolved light or dark theme. The config fetch gates everything: if it
 * fails, its error outcome is returned as is, and neither the token nor the theme is read.
 */
package deposit.web

import app.locale.LanguageSettings
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.deposit.web.domain.ConfigRepository
import com.pelmemex.feature.deposit.web.domain.model.DepositUrl
import com.pelmemex.shared.apptheme.apptheme.AppTheme
import com.pelmemex.shared.apptheme.apptheme.ConcreteAppThemeResolver
import com.pelmemex.shared.auth.SessionManager
import javax.inject.Inject

class DepositUrlUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
    private val appThemeProvider: ConcreteAppThemeResolver,
    private val sessionManager: SessionManager
) {

    suspend operator fun invoke(isDark: Boolean): Outcome<DepositUrl, RemoteError<*>> {
        return when (val configResult = configRepository.getConfig()) {
            is Outcome.Success -> {
                val config = configResult.data
                // Read only after the config has loaded, and passed to the page under the token
                // key.
                val accessToken = sessionManager.getAccessToken()
                // The when is used as an expression, so it must cover every concrete theme. A new
                // theme would not compile here until it has its own lowercase string.
                val theme = appThemeProvider.invoke(isDark).let {
                    when (it) {
                        AppTheme.ConcreteAppTheme.Light -> "light"
                        AppTheme.ConcreteAppTheme.Dark -> "dark"
                    }
                }

                // Both endpoints are fixed strings: deposit-mobile is the starting path and
                // wallet/deposit handles errors. The language is taken from the global
                // LanguageSettings at the moment of the call.
                Outcome.Success(
                    DepositUrl(
                        domain = config.webDomain,
                        language = LanguageSettings.languageCode,
                        initialEndpoint = "deposit-mobile",
                        errorEndpoint = "wallet/deposit",
                        parameters = mapOf(
                            "token" to accessToken,
                            "isWebView" to "true",
                            "theme" to theme
                        )
                    )
                )
            }

            is Outcome.Error -> configResult
        }
    }
}
