/*
 * Verification outcome states, adding NotNeeded to the four found in VerificationStatus, with a
 * Kotlin entries list built once.
 */
package profile.status;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ExtendedVerificationStatus {
    Pending,
    Approved,
    Failed,
    NotNeeded,
    Unknown;

    private static final EnumEntries<ExtendedVerificationStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
}
