package app.checkout

import io.primer.android.internal.PaymentDataStore

object RepositoryModule : (Mq.a_2) -> Unit {
    /**
     * Registers four unnamed singletons under the root scope qualifier, each found by its class
     * alone.
     */
    override fun invoke(scope: Mq.a_2) {
        val ee = Pq.c_2.e
        val d = Iq.d_2.Singleton

        val paymentDataStore = SingleDefinitions.add(
            Iq.a_2(ee.rootScopeQualifier, PaymentDataStore::class, null, PaymentDataStoreDefinition, d, emptyList()),
            scope,
        )
        // This check is repeated for every definition. A singleton added without it is never
        // prepared for eager creation, even when the module asks for creation at start.
        if (scope.get_createdAtStart()) {
            scope.prepareForCreationAtStart(paymentDataStore)
        }
        Pair(scope, paymentDataStore)

        val methodsRepository = SingleDefinitions.add(
            Iq.a_2(ee.rootScopeQualifier, MethodsRepository::class, null, MethodsRepositoryDefinition, d, emptyList()),
            scope,
        )
        if (scope.get_createdAtStart()) {
            scope.prepareForCreationAtStart(methodsRepository)
        }
        Pair(scope, methodsRepository)

        val preferencesRepository = SingleDefinitions.add(
            Iq.a_2(ee.rootScopeQualifier, PreferencesRepository::class, null, PreferencesRepositoryDefinition, d, emptyList()),
            scope,
        )
        if (scope.get_createdAtStart()) {
            scope.prepareForCreationAtStart(preferencesRepository)
        }
        Pair(scope, preferencesRepository)

        val statusRepository = SingleDefinitions.add(
            Iq.a_2(ee.rootScopeQualifier, StatusRepository::class, null, StatusRepositoryDefinition, d, emptyList()),
            scope,
        )
        if (scope.get_createdAtStart()) {
            scope.prepareForCreationAtStart(statusRepository)
        }
        Pair(scope, statusRepository)
    }
}
