/*
 * Maps nullable manual options into an enabled flag and a list of domain document types,
 * defaulting to disabled with an empty list when options are missing.
 */
package verification.mapping;

import app.legal.DocumentType2;

import com.pelmemex.feature.verification.data.LegalChecksQuery;
import com.pelmemex.feature.verification.domain.model.DocumentType;
import com.pelmemex.feature.verification.domain.model.ManualOptions;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ManualOptionsMapper {

    @NotNull
    public ManualOptions map(@Nullable LegalChecksQuery.ManualOptions2 options) {
        // The && stops before getEnabled when options is null, giving false.
        boolean enabled = options != null && options.getEnabled();
        List<DocumentType> docs = null;
        if (options != null) {
            List<DocumentType2> raw = options.getDocumentTypes();
            if (raw != null) {
                // One output entry is added per input entry in the same order. For example, ["id",
                // "foo"] becomes [Id, Unknown].
                docs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(raw, 10));
                for (DocumentType2 doc : raw) {
                    docs.add(new DocumentTypeMapper().from(doc));
                }
            }
        }
        // Reached with null options or a null type list, and replaces the null with an empty list.
        if (docs == null) docs = CollectionsKt.emptyList();
        return new ManualOptions(enabled, docs);
    }
}
