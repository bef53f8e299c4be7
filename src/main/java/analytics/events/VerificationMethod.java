package analytics.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VerificationMethod {
    IXSAFEN,
    MANUAL;
    /**
     * entries is built once from values(), in declaration order: IXSAFEN, then MANUAL.
     */
    private static final EnumEntries<VerificationMethod> entries = EnumEntriesKt.enumEntries(values());
}
