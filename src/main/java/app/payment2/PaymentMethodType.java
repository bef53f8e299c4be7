/*
 * Enum with a single constant, CRYPTO, which carries the string "crypto" that getType returns.
 */
package app.payment2;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.Nullable;

import kotlin.enums.EnumEntriesKt;

public enum PaymentMethodType {
    CRYPTO("crypto");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    PaymentMethodType(final String type) {
        this.type = type;
    }

    /**
     * Declared nullable, although the only constant passes a non-null string.
     */
    @Nullable
    private final String type;

    @Nullable
    public final String getType() {
        return type;
    }
}
