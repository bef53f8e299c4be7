/*
 * Adds nine definitions to a module, all under the root scope qualifier. Seven are Singleton kinds
 * built through IndexBuilder.buildIndex, and two, Logger2 and dm1, are Factory kinds built through
 * FactoryIndexBuilder.buildFactory. After each singleton is built, it is passed to
 * prepareForCreationAtStart whenever the module's _createdAtStart flag is set; factories skip that
 * step. Each config pairs a provided class with its builder object, and all of them pass null and
 * an empty list in the same places.
 */
package app.checkout

import com.albedor.threeds.sdk.api.ThreeDS2Service
import definitions.IndexConfig
import definitions.IndexKind
import io.primer.android.internal.bk1
import io.primer.android.internal.dm1
import io.primer.android.internal.hl1
import io.primer.android.internal.ll1
import io.primer.android.internal.pj1
import io.primer.android.internal.qk1
import modules.IndexPrimaryTypeHolder
import registry.Qualifiers

object ServicesModule : (IndexPrimaryTypeHolder) -> Unit {
    override fun invoke(module: IndexPrimaryTypeHolder) {
        // Read once and shared by all nine configs below.
        val qualifier = Qualifiers.rootScopeQualifier
        val configRepoConfig = IndexConfig(
            qualifier,
            ConfigRepository::class,
            null,
            ClientFactory,
            IndexKind.Singleton,
            emptyList()
        )
        // For example, with _createdAtStart true the new ConfigRepository definition is also
        // handed to prepareForCreationAtStart; with it false, the definition is only built.
        IndexBuilder.buildIndex(configRepoConfig, module).also {
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }.let { Pair(module, it) }

        val paymentMethodsProviderConfig = IndexConfig(
            qualifier,
            hl1::class,
            null,
            PaymentMethodsFactory,
            IndexKind.Singleton,
            emptyList()
        )

        IndexBuilder.buildIndex(paymentMethodsProviderConfig, module).also {
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }.let { Pair(module, it) }

        // ThreeDS2Service comes from an imported SDK, yet it is declared here as a singleton like
        // the package's own types.
        val threeDsService = IndexConfig(
            qualifier,
            ThreeDS2Service::class,
            null,
            ThreeDsServiceFactory,
            IndexKind.Singleton,
            emptyList()
        )
        IndexBuilder.buildIndex(threeDsService, module).also {
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }.let { Pair(module, it) }

        val clientSessionProvider = IndexConfig(
            qualifier,
            ll1::class,
            null,
            ClientSessionFactory,
            IndexKind.Singleton,
            emptyList()
        )
        IndexBuilder.buildIndex(clientSessionProvider, module).also {
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }.let { Pair(module, it) }

        // Factory kind, so no _createdAtStart check follows, unlike the singleton blocks around
        // it.
        val resultFactoryDefinition = IndexConfig(
            qualifier,
            Logger2::class,
            null,
            ResultFactory,
            IndexKind.Factory,
            emptyList()
        )
        // Goes through FactoryIndexBuilder rather than IndexBuilder, matching its Factory kind.
        FactoryIndexBuilder.buildFactory(resultFactoryDefinition, module).let { Pair(module, it) }

        val checkoutSettingsProvider = IndexConfig(
            qualifier,
            bk1::class,
            null,
            CheckoutSettingsFactory,
            IndexKind.Singleton,
            emptyList()
        )
        IndexBuilder.buildIndex(checkoutSettingsProvider, module).also {
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }.let { Pair(module, it) }

        val processingProvider = IndexConfig(
            qualifier,
            pj1::class,
            null,
            ProcessingFactory,
            IndexKind.Singleton,
            emptyList()
        )
        IndexBuilder.buildIndex(processingProvider, module).also {
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }.let { Pair(module, it) }

        val dependencyDefinition = IndexConfig(
            qualifier,
            qk1::class,
            null,
            DependencyFactory,
            IndexKind.Singleton,
            emptyList()
        )
        IndexBuilder.buildIndex(dependencyDefinition, module).also {
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(it)
            }
        }.let { Pair(module, it) }

        // The second and last factory: dm1 built by ProcessingOptions, again without the start-up
        // check.
        val viewModelDefinition = IndexConfig(
            qualifier,
            dm1::class,
            null,
            ProcessingOptions,
            IndexKind.Factory,
            emptyList()
        )
        FactoryIndexBuilder.buildFactory(viewModelDefinition, module).let { Pair(module, it) }
    }
}
