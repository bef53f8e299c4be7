package app.checkout

object ProviderFactory2 : Function2<Qq.a_2, Nq.a_2, TokenInteractor> {

    /**
     * Each call builds a new TokenInteractor. Its three dependencies are looked up by class only,
     * with no name.
     */
    override fun invoke(scope: Qq.a_2, holder: Nq.a_2): TokenInteractor {
        return TokenInteractor(
            scope.get(SessionRepository::class, null, null),
            scope.get(NetworkClient::class, null, null),
            scope.get(ClientTokenRepository::class, null, null),
        )
    }
}
