/*
 * Keeps header providers in registration order; getAll returns the backing list itself, so later
 * registrations show through it.
 */
package io.primer.android.core.logging

class BlacklistedHttpHeaderProviderRegistry {

    private val providers: MutableList<BlacklistedHttpHeadersProvider> = mutableListOf()

    fun register(provider: BlacklistedHttpHeadersProvider) {
        providers.add(provider)
    }

    fun getAll(): List<BlacklistedHttpHeadersProvider> {
        return providers
    }
}
