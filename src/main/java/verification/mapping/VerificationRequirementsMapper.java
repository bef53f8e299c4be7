/*
 * Maps nullable requirements into three parts: the poi and por requirements, each a need-to-upload
 * flag plus a document status, and a list of other required document types. Every missing level of
 * the input falls back to false, Unknown or an empty list, so the result is always fully
 * populated.
 */
package verification.mapping;

import com.pelmemex.feature.verification.data.LegalChecksQuery;
import com.pelmemex.feature.verification.domain.model.DocumentType;
import com.pelmemex.feature.verification.domain.model.LegalChecksRequirement;
import com.pelmemex.feature.verification.domain.model.OthersRequirement;
import com.pelmemex.feature.verification.domain.model.VerificationRequirements;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VerificationRequirementsMapper {

    private final DocumentStatusMapper statusMapper = new DocumentStatusMapper();
    private final DocumentTypeMapper documentTypeMapper = new DocumentTypeMapper();

    @NotNull
    public VerificationRequirements map(@Nullable LegalChecksQuery.Requirements requirements) {
        // Null requirements, a null poi or a null flag each leave poiNeed null, which the next
        // step reads as false.
        final Boolean poiNeed = requirements != null ? 
            (requirements.getPoi() != null ? requirements.getPoi().getNeedToBeUploaded() : null) : null;
        
        // For example, a poi with needToBeUploaded true and reason approved gives (true,
        // Approved), while a missing poi gives (false, Unknown).
        LegalChecksRequirement poi = new LegalChecksRequirement(
            poiNeed != null ? poiNeed : false, 
            statusMapper.map(requirements != null ? 
                (requirements.getPoi() != null ? requirements.getPoi().getReason() : null) : null)
        );

        // The por flag and reason follow the same null fallbacks as poi.
        final Boolean porNeed = requirements != null ?
            (requirements.getPor() != null ? requirements.getPor().getNeedToBeUploaded() : null) : null;
        
        LegalChecksRequirement por = new LegalChecksRequirement(
            porNeed != null ? porNeed : false, 
            statusMapper.map(requirements != null ? 
                (requirements.getPor() != null ? requirements.getPor().getReason() : null) : null)
        );


        List<DocumentType> others = null;
        if (requirements != null) {
            List<LegalChecksQuery.Other> raw = requirements.getOthers();
            if (raw != null) {
                // Each entry is mapped by its document type in input order, so there is one output
                // type per input item and unmatched types stay as Unknown.
                others = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(raw, 10));
                for (LegalChecksQuery.Other o : raw) {
                    others.add(documentTypeMapper.from(o.getDocumentType()));
                }
            }
        }
        // Null requirements or a null others list lead here, giving an empty list.
        if (others == null) others = CollectionsKt.emptyList();
        OthersRequirement othersReq = new OthersRequirement(others);

        return new VerificationRequirements(poi, por, othersReq);
    }
}
