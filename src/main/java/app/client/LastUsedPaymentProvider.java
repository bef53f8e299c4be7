/*
 * Keeps a two-slot history of payment provider keys in the app store, the current choice and the
 * one before it; the read methods expose both slots and setLastUsed shifts them.
 */
package app.client;

import com.pelmemex.core.domain.AppStore;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LastUsedPaymentProvider {

    @NotNull
    private final AppStore store;

    @Inject
    public LastUsedPaymentProvider(@NotNull AppStore store) {
        this.store = store;
    }

    @Nullable
    public final String lastUsed() {
        return store.getString("lastUsedPaymentProviderKey");
    }

    @Nullable
    public final String previousLastUsed() {
        return store.getString("previousLastUsedPaymentProviderKey");
    }

    public final void setLastUsed(@NotNull String parameter) {
        // The old current value must be copied into the previous slot before it is overwritten.
        // Setting the same value twice leaves both slots equal.
        store.putString("previousLastUsedPaymentProviderKey", store.getString("lastUsedPaymentProviderKey"));

        store.putString("lastUsedPaymentProviderKey", parameter);
    }
}
