/*
 * Keeps body-key providers in registration order; getAll returns the backing list itself, so later
 * registrations show through it.
 */
package io.primer.android.core.logging

class WhitelistedHttpBodyKeyProviderRegistry {

    private val providers: MutableList<WhitelistedHttpBodyKeysProvider> = mutableListOf()

    fun register(provider: WhitelistedHttpBodyKeysProvider) {
        providers.add(provider)
    }

    fun getAll(): List<WhitelistedHttpBodyKeysProvider> {
        return providers
    }
}
