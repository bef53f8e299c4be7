package profile.status;

import kotlin.enums.EnumEntries;

import kotlinsupport.EnumEntriesUtils;

public enum VerificationStatus {
    Pending,
    Approved,
    Failed,
    /**
     * Unknown is declared last, so adding constants before it shifts its ordinal.
     */
    Unknown;

    private static final EnumEntries<VerificationStatus> ENTRIES = EnumEntriesUtils.enumEntries(values());
}
