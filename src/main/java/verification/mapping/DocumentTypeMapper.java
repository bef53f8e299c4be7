/*
 * Converts a nullable document type wrapper into a domain document type by matching its raw string
 * against eight known values. A null wrapper, a null raw value or any unmatched string all yield
 * Unknown.
 */
package verification.mapping;

import app.legal.DocumentType2;

import com.pelmemex.feature.verification.domain.model.DocumentType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DocumentTypeMapper {

    @NotNull
    public DocumentType from(@Nullable DocumentType2 documentType) {
        String rawValue = documentType != null ? documentType.getRawValue() : null;
        // Guards the string switch, which would throw NullPointerException on a null string.
        if (rawValue != null) {
            // Matching is exact and case-sensitive, so "ID" or "Address" find no case, fall out of
            // the switch and end as Unknown.
            switch (rawValue) {
                case "accountingRequest":
                    return DocumentType.AccountingRequest;
                case "kycRequest":
                    return DocumentType.KycRequest;
                case "id":
                    return DocumentType.Id;
                case "bankStatement":
                    return DocumentType.BankStatement;
                case "address":
                    return DocumentType.Address;
                case "cardCopies":
                    return DocumentType.CardCopies;
                case "pelmemexInternalForms":
                    return DocumentType.PelmemexInternalForms;
                case "other":
                    return DocumentType.Other;
            }
        }
        return DocumentType.Unknown;
    }
}
