/*
 * Four verification outcome states, with Kotlin's enum entries list built once from values().
 */
package profile.status;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum VerificationStatus {
    Pending,
    Approved,
    Failed,
    Unknown;

    private static final EnumEntries<VerificationStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
}
