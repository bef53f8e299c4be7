/*
 * Maps nullable sumsub options into an enabled flag and a list of domain document types, with the
 * same defaults as the manual options: disabled and an empty list.
 */
package verification.mapping;

import app.legal.DocumentType2;

import com.pelmemex.feature.verification.data.LegalChecksQuery;
import com.pelmemex.feature.verification.domain.model.SumsubOptions;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SumsubOptionsMapper {

    @NotNull
    public SumsubOptions map(@Nullable LegalChecksQuery.SumsubOptions2 options) {
        // A null options object yields false without calling getEnabled.
        boolean enabled = options != null && options.getEnabled();
        List<com.pelmemex.feature.verification.domain.model.DocumentType> docs = null;
        if (options != null) {
            List<DocumentType2> raw = options.getDocumentTypes();
            if (raw != null) {
                // The output list has the input's size and order, with each raw type converted
                // separately and unmatched ones kept as Unknown.
                docs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(raw, 10));
                for (DocumentType2 doc : raw) {
                    docs.add(new DocumentTypeMapper().from(doc));
                }
            }
        }
        // Ensures a non-null list is always passed to the constructor.
        if (docs == null) docs = CollectionsKt.emptyList();
        return new SumsubOptions(enabled, docs);
    }
}
