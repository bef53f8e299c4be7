/*
 * Builds a TokenInteractor from SessionRepository, NetworkClient and ClientTokenRepository, each
 * resolved by class with no qualifier from the given scope; a failed lookup throws to the caller.
 */
package app.checkout

object ProviderFactory2 : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, TokenInteractor> {

    override fun invoke(scope: org.koin.core.scope.Scope, holder: org.koin.core.parameter.ParametersHolder): TokenInteractor {
        return TokenInteractor(
            scope.get(SessionRepository::class, null, null),
            scope.get(NetworkClient::class, null, null),
            scope.get(ClientTokenRepository::class, null, null),
        )
    }
}
