package io.primer.android.core.logging.di

import io.primer.android.core.di.DependencyContainer
import io.primer.android.core.logging.BlacklistedHttpHeaderProviderRegistry
import io.primer.android.core.logging.BlacklistedHttpHeadersProvider
import io.primer.android.core.logging.WhitelistedHttpBodyKeyProviderRegistry
import io.primer.android.core.logging.internal.DefaultBlacklistedHttpHeadersProvider

class HttpLogObfuscationContainer : DependencyContainer() {

    override fun registerInitialDependencies() {
        // Keyed by the literal name DEFAULT instead of a class name, so a lookup must pair that
        // exact name with the provider interface type.
        dependencies.put(
            DependencyContainer.Key("DEFAULT", BlacklistedHttpHeadersProvider::class),
            lazy { DefaultBlacklistedHttpHeadersProvider() }
        )

        dependencies.put(
            DependencyContainer.Key(
                BlacklistedHttpHeaderProviderRegistry::class.java.name,
                BlacklistedHttpHeaderProviderRegistry::class
            ),
            lazy { BlacklistedHttpHeaderProviderRegistry() }
        )

        dependencies.put(
            DependencyContainer.Key(
                WhitelistedHttpBodyKeyProviderRegistry::class.java.name,
                WhitelistedHttpBodyKeyProviderRegistry::class
            ),
            lazy { WhitelistedHttpBodyKeyProviderRegistry() }
        )
    }

    companion object
}
