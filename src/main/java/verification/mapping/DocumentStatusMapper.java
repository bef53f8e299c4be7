/*
 * Converts a nullable requirement reason into a domain document status, sending null and any
 * reason other than approved, failed and pending to the Unknown status.
 */
package verification.mapping;

import app.legal.LegalCheckRequirementReason;

import com.pelmemex.feature.verification.domain.model.DocumentStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DocumentStatusMapper {

    @NotNull
    public DocumentStatus map(@Nullable LegalCheckRequirementReason reason) {
        // Needed before the switch, because switching on a null enum value throws
        // NullPointerException.
        if (reason == null) return DocumentStatus.Unknown.INSTANCE;

        switch (reason) {
            case approved:
                return DocumentStatus.Approved.INSTANCE;
            case failed:
                return DocumentStatus.Failed.INSTANCE;
            case pending:
                return DocumentStatus.Pending.INSTANCE;
            default:
                return DocumentStatus.Unknown.INSTANCE;
        }
    }
}
