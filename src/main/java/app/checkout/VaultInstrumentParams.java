/*
 * io0 parameter object carrying one flag, shouldFetch, with equals, hashCode and toString based
 * only on that flag.
 */
package app.checkout;

import io.primer.android.internal.io0;

public final class VaultInstrumentParams implements io0 {
    public final boolean shouldFetch;

    public VaultInstrumentParams(boolean shouldFetch) {
        this.shouldFetch = shouldFetch;
    }

    public final boolean getShouldFetch() {
        return this.shouldFetch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VaultInstrumentParams)) {
            return false;
        }
        // Equality depends only on shouldFetch, so two instances with the same flag are
        // interchangeable, for example as map keys.
        return this.shouldFetch == ((VaultInstrumentParams) obj).shouldFetch;
    }

    @Override
    public final int hashCode() {
        // Gives 1 for true and 0 for false, consistent with equals.
        boolean z = this.shouldFetch;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        // For example, true renders as VaultInstrumentParams(shouldFetch=true).
        return "VaultInstrumentParams(shouldFetch=" + this.shouldFetch + ')';
    }
}
