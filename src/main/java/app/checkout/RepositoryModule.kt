/*
 * Adds four unqualified root-scope singletons to the Koin module it is given: PaymentDataStore,
 * MethodsRepository, PreferencesRepository and StatusRepository. Each block builds a
 * BeanDefinition, adds it through SingleDefinitions and, if the module has createdAtStart set,
 * queues it for eager creation. No instances are built here.
 */
package app.checkout

import io.primer.android.internal.PaymentDataStore

object RepositoryModule : (org.koin.core.module.Module) -> Unit {
    override fun invoke(scope: org.koin.core.module.Module) {
        // Used only for its root scope qualifier, so all four bindings resolve from the root
        // scope.
        val ee = org.koin.core.registry.ScopeRegistry.Companion
        // One Singleton kind value is shared by all four definitions, so each class gets one
        // instance per container.
        val d = org.koin.core.definition.Kind.Singleton

        // With a null qualifier and no secondary types, this binding is reached only by requesting
        // PaymentDataStore by class.
        val paymentDataStore = SingleDefinitions.add(
            org.koin.core.definition.BeanDefinition(ee.rootScopeQualifier, PaymentDataStore::class, null, PaymentDataStoreDefinition, d, emptyList()),
            scope,
        )
        // When the flag is off, the singleton is created lazily on the first lookup instead of at
        // Koin startup.
        if (scope.get_createdAtStart()) {
            scope.prepareForCreationAtStart(paymentDataStore)
        }
        Pair(scope, paymentDataStore)

        val methodsRepository = SingleDefinitions.add(
            org.koin.core.definition.BeanDefinition(ee.rootScopeQualifier, MethodsRepository::class, null, MethodsRepositoryDefinition, d, emptyList()),
            scope,
        )
        if (scope.get_createdAtStart()) {
            scope.prepareForCreationAtStart(methodsRepository)
        }
        Pair(scope, methodsRepository)

        val preferencesRepository = SingleDefinitions.add(
            org.koin.core.definition.BeanDefinition(ee.rootScopeQualifier, PreferencesRepository::class, null, PreferencesRepositoryDefinition, d, emptyList()),
            scope,
        )
        if (scope.get_createdAtStart()) {
            scope.prepareForCreationAtStart(preferencesRepository)
        }
        Pair(scope, preferencesRepository)

        // The final binding uses the same pattern, so StatusRepository is also lazy unless the
        // module is eager.
        val statusRepository = SingleDefinitions.add(
            org.koin.core.definition.BeanDefinition(ee.rootScopeQualifier, StatusRepository::class, null, StatusRepositoryDefinition, d, emptyList()),
            scope,
        )
        if (scope.get_createdAtStart()) {
            scope.prepareForCreationAtStart(statusRepository)
        }
        Pair(scope, statusRepository)
    }
}
