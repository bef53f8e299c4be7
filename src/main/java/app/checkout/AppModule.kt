/*
 * Fills the Koin module it is given with root-scope bindings: two qualifier-named factories for
 * PaymentMethodsViewModel, eighteen unqualified singletons and two unqualified factories. Each
 * block builds a BeanDefinition from a class, an optional qualifier, a builder object and a kind,
 * then passes it to SingleDefinitions or FactoryDefinitions together with the module. Only the
 * singleton blocks check the module's createdAtStart flag and mark the new definition for eager
 * creation. No instance is built here; Koin calls the builders later, when a class is resolved.
 */
package app.checkout

import io.primer.android.internal.ActionInteractor
import io.primer.android.internal.AnalyticsRepository
import io.primer.android.internal.ConfigRepository
import io.primer.android.internal.DeviceInfoProvider
import io.primer.android.internal.PaymentMethodRepository
import io.primer.android.internal.PaymentMethodsViewModel
import io.primer.android.internal.ResumeHandler
import io.primer.android.internal.TokenizationRepository

/**
 * Registers the two named view model factories and the singletons they depend on.
 */
object AppModule : (org.koin.core.module.Module) -> Unit {
    /**
     * Receives the module under construction, so the bindings it holds afterwards are exactly the
     * ones appended below.
     */
    override fun invoke(scope: org.koin.core.module.Module) {
        // Declared as var so that it can be reused for the second qualifier; lookups must pass the
        // same string to `named` to reach this binding.
        var m = org.koin.core.qualifier.named("PRIMER_VIEW_MODEL")
        // Supplies the root scope qualifier, so every definition here is resolvable from the root
        // scope without opening another scope.
        val registry = org.koin.core.registry.ScopeRegistry.Companion
        // With Factory kind, Koin builds a new instance on every request, which is why the factory
        // blocks skip the eager-creation check.
        val factoryKind = org.koin.core.definition.Kind.Factory
        // First binding: class PaymentMethodsViewModel under the PRIMER_VIEW_MODEL qualifier,
        // built by ViewModelDefinition, with an empty list of secondary types, so only the primary
        // class and qualifier reach it.
        val viewModel = FactoryDefinitions.add(
            org.koin.core.definition.BeanDefinition(registry.rootScopeQualifier, PaymentMethodsViewModel::class, m, ViewModelDefinition, factoryKind, emptyList()),
            scope,
        )
        Pair(scope, viewModel)

        // The first definition already holds the earlier qualifier value, so this reassignment
        // only changes what the next definition receives.
        m = org.koin.core.qualifier.named("VAULT_INTERACTOR")
        // Uses the same class as the first factory, so the qualifier alone tells the two apart; a
        // request must give VAULT_INTERACTOR to get the instance built by
        // VaultInteractorDefinition.
        val vaultInteractor = FactoryDefinitions.add(
            org.koin.core.definition.BeanDefinition(registry.rootScopeQualifier, PaymentMethodsViewModel::class, m, VaultInteractorDefinition, factoryKind, emptyList()),
            scope,
        )
        Pair(scope, vaultInteractor)

        // With Singleton kind, Koin keeps one instance per container and builds it on first
        // request unless it is marked for eager creation.
        val singleKind = org.koin.core.definition.Kind.Singleton
        // Null qualifier: this singleton is keyed by its class alone, so a plain lookup of
        // SessionStore finds it.
        val sessionStore = SingleDefinitions.add(
            org.koin.core.definition.BeanDefinition(registry.rootScopeQualifier, SessionStore::class, null, SessionStoreDefinition, singleKind, emptyList()),
            scope,
        )
        // When the module was declared with createdAtStart, every singleton here is queued to be
        // built when Koin starts; otherwise it stays lazy until first requested.
        if (scope.get_createdAtStart()) {
            scope.prepareForCreationAtStart(sessionStore)
        }
        Pair(scope, sessionStore)

        val paymentMethodRepository = SingleDefinitions.add(
            org.koin.core.definition.BeanDefinition(registry.rootScopeQualifier, PaymentMethodRepository::class, null, PaymentMethodRepositoryDefinition, singleKind, emptyList()),
            scope,
        )
        if (scope.get_createdAtStart()) {
            scope.prepareForCreationAtStart(paymentMethodRepository)
        }
        Pair(scope, paymentMethodRepository)

        val configurationStore = SingleDefinitions.add(
            org.koin.core.definition.BeanDefinition(registry.rootScopeQualifier, ConfigurationStore::class, null, ConfigurationStoreDefinition, singleKind, emptyList()),
            scope,
        )
        if (scope.get_createdAtStart()) {
            scope.prepareForCreationAtStart(configurationStore)
        }
        Pair(scope, configurationStore)

        val vaultedMethodsRepository = SingleDefinitions.add(
            org.koin.core.definition.BeanDefinition(registry.rootScopeQualifier, VaultedMethodsRepository::class, null, VaultedMethodsRepositoryDefinition, singleKind, emptyList()),
            scope,
        )
        if (scope.get_createdAtStart()) {
            scope.prepareForCreationAtStart(vaultedMethodsRepository)
        }
        Pair(scope, vaultedMethodsRepository)

        // TokenizationRepository comes from the io.primer.android.internal package, yet it is
        // bound here the same way as the local classes.
        val tokenizationRepository = SingleDefinitions.add(
            org.koin.core.definition.BeanDefinition(registry.rootScopeQualifier, TokenizationRepository::class, null, TokenizationRepositoryDefinition, singleKind, emptyList()),
            scope,
        )
        if (scope.get_createdAtStart()) {
            scope.prepareForCreationAtStart(tokenizationRepository)
        }
        Pair(scope, tokenizationRepository)

        val analyticsRepository = SingleDefinitions.add(
            org.koin.core.definition.BeanDefinition(registry.rootScopeQualifier, AnalyticsRepository::class, null, AnalyticsRepositoryDefinition, singleKind, emptyList()),
            scope,
        )
        if (scope.get_createdAtStart()) {
            scope.prepareForCreationAtStart(analyticsRepository)
        }
        Pair(scope, analyticsRepository)

        val configRepository = SingleDefinitions.add(
            org.koin.core.definition.BeanDefinition(registry.rootScopeQualifier, ConfigRepository::class, null, ConfigRepositoryDefinition, singleKind, emptyList()),
            scope,
        )
        if (scope.get_createdAtStart()) {
            scope.prepareForCreationAtStart(configRepository)
        }
        Pair(scope, configRepository)

        // ProviderFactory2 requests ClientTokenRepository by class with no qualifier, which
        // matches this unqualified binding.
        val clientTokenRepository = SingleDefinitions.add(
            org.koin.core.definition.BeanDefinition(registry.rootScopeQualifier, ClientTokenRepository::class, null, ClientTokenRepositoryDefinition, singleKind, emptyList()),
            scope,
        )
        if (scope.get_createdAtStart()) {
            scope.prepareForCreationAtStart(clientTokenRepository)
        }
        Pair(scope, clientTokenRepository)

        val eventDispatcher = SingleDefinitions.add(
            org.koin.core.definition.BeanDefinition(registry.rootScopeQualifier, EventDispatcher::class, null, EventDispatcherDefinition, singleKind, emptyList()),
            scope,
        )
        if (scope.get_createdAtStart()) {
            scope.prepareForCreationAtStart(eventDispatcher)
        }
        Pair(scope, eventDispatcher)

        val currencyFormatter = SingleDefinitions.add(
            org.koin.core.definition.BeanDefinition(registry.rootScopeQualifier, CurrencyFormatter::class, null, CurrencyFormatterDefinition, singleKind, emptyList()),
            scope,
        )
        if (scope.get_createdAtStart()) {
            scope.prepareForCreationAtStart(currencyFormatter)
        }
        Pair(scope, currencyFormatter)

        val exchangeRepository = SingleDefinitions.add(
            org.koin.core.definition.BeanDefinition(registry.rootScopeQualifier, ExchangeRepository::class, null, ExchangeRepositoryDefinition, singleKind, emptyList()),
            scope,
        )
        if (scope.get_createdAtStart()) {
            scope.prepareForCreationAtStart(exchangeRepository)
        }
        Pair(scope, exchangeRepository)

        val resumeHandler = SingleDefinitions.add(
            org.koin.core.definition.BeanDefinition(registry.rootScopeQualifier, ResumeHandler::class, null, ResumeHandlerDefinition, singleKind, emptyList()),
            scope,
        )
        if (scope.get_createdAtStart()) {
            scope.prepareForCreationAtStart(resumeHandler)
        }
        Pair(scope, resumeHandler)

        // Same singleton pattern: a null qualifier and an eager-creation check against the
        // module's flag.
        val vaultStatusFlow = SingleDefinitions.add(
            org.koin.core.definition.BeanDefinition(registry.rootScopeQualifier, VaultStatusFlow::class, null, VaultStatusFlowDefinition, singleKind, emptyList()),
            scope,
        )
        if (scope.get_createdAtStart()) {
            scope.prepareForCreationAtStart(vaultStatusFlow)
        }
        Pair(scope, vaultStatusFlow)

        // One VaultManager instance per container, shared by every consumer that resolves it.
        val vaultManager = SingleDefinitions.add(
            org.koin.core.definition.BeanDefinition(registry.rootScopeQualifier, VaultManager::class, null, VaultManagerDefinition, singleKind, emptyList()),
            scope,
        )
        if (scope.get_createdAtStart()) {
            scope.prepareForCreationAtStart(vaultManager)
        }
        Pair(scope, vaultManager)

        val validationService = SingleDefinitions.add(
            org.koin.core.definition.BeanDefinition(registry.rootScopeQualifier, ValidationService::class, null, ValidationServiceDefinition, singleKind, emptyList()),
            scope,
        )
        if (scope.get_createdAtStart()) {
            scope.prepareForCreationAtStart(validationService)
        }
        Pair(scope, validationService)

        val checkoutDispatcher = SingleDefinitions.add(
            org.koin.core.definition.BeanDefinition(registry.rootScopeQualifier, CheckoutDispatcher::class, null, CheckoutDispatcherDefinition, singleKind, emptyList()),
            scope,
        )
        if (scope.get_createdAtStart()) {
            scope.prepareForCreationAtStart(checkoutDispatcher)
        }
        Pair(scope, checkoutDispatcher)

        val deviceInfoProvider = SingleDefinitions.add(
            org.koin.core.definition.BeanDefinition(registry.rootScopeQualifier, DeviceInfoProvider::class, null, DeviceInfoProviderDefinition, singleKind, emptyList()),
            scope,
        )
        if (scope.get_createdAtStart()) {
            scope.prepareForCreationAtStart(deviceInfoProvider)
        }
        Pair(scope, deviceInfoProvider)

        // Unlike the singletons around it, PaymentDelegate is a factory, so each request gets a
        // fresh instance and the createdAtStart flag never applies to it.
        val paymentDelegate = FactoryDefinitions.add(
            org.koin.core.definition.BeanDefinition(registry.rootScopeQualifier, PaymentDelegate::class, null, PaymentDelegateDefinition, factoryKind, emptyList()),
            scope,
        )
        Pair(scope, paymentDelegate)

        // Registered as a singleton, so every caller that resolves ErrorMapper receives the same
        // instance.
        val errorMapper = SingleDefinitions.add(
            org.koin.core.definition.BeanDefinition(registry.rootScopeQualifier, ErrorMapper::class, null, ErrorMapperDefinition, singleKind, emptyList()),
            scope,
        )
        if (scope.get_createdAtStart()) {
            scope.prepareForCreationAtStart(errorMapper)
        }
        Pair(scope, errorMapper)

        // Last binding, again a factory with no qualifier, so each lookup of ActionInteractor
        // builds a new one.
        val actionInteractor = FactoryDefinitions.add(
            org.koin.core.definition.BeanDefinition(registry.rootScopeQualifier, ActionInteractor::class, null, ActionInteractorDefinition, factoryKind, emptyList()),
            scope,
        )
        Pair(scope, actionInteractor)
    }
}
