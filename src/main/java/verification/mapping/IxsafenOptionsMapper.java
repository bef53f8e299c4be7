/*
 * Maps nullable ixsafen options into the domain form: an enabled flag, a facial similarity and a
 * list of document types, each given a default when the input or that part of it is null.
 */
package verification.mapping;

import app.legal.DocumentType2;

import com.pelmemex.feature.verification.data.LegalChecksQuery;
import com.pelmemex.feature.verification.domain.model.FacialSimilarity;
import com.pelmemex.feature.verification.domain.model.IxsafenOptions;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IxsafenOptionsMapper {

    @NotNull
    public IxsafenOptions map(@Nullable LegalChecksQuery.IxsafenOptions2 options) {
        // Short-circuiting keeps getEnabled from being called on null, so missing options read as
        // disabled.
        boolean enabled = options != null && options.getEnabled();
        FacialSimilarity facial = new FacialSimilarityMapper().from(options != null ? options.getFacialSimilarity() : null);
        List<com.pelmemex.feature.verification.domain.model.DocumentType> docs = null;
        if (options != null) {
            List<DocumentType2> raw = options.getDocumentTypes();
            if (raw != null) {
                // The list is presized to the input's size, and entries are mapped in order, so
                // unrecognised types stay in place as Unknown rather than being dropped.
                docs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(raw, 10));
                for (DocumentType2 doc : raw) {
                    docs.add(new DocumentTypeMapper().from(doc));
                }
            }
        }
        // Null options or a null type list both end here, so the result always carries a list,
        // never null.
        if (docs == null) docs = CollectionsKt.emptyList();
        return new IxsafenOptions(enabled, facial, docs);
    }
}
