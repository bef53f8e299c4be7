/*
 * Koin definition that builds a ConfigService from the SdkConfig, SessionProvider and SessionStore
 * resolved in the same scope, ignoring parameters; resolution fails if any of the three is
 * undeclared.
 */
package app.checkout

import config.SdkConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactory3 : (Scope, ParametersHolder) -> ConfigService {
    override fun invoke(scope: Scope, params: ParametersHolder): ConfigService {
        return ConfigService(
            config = scope.get<SdkConfig>(),
            sessionProvider = scope.get<SessionProvider>(),
            sessionStore = scope.get<SessionStore>()
        )
    }
}
