/*
 * Maps the PoaRelations list in a response's viewer profile to domain PoaRelation objects, copying
 * eight fields per relation in order: id, attorney and client ids and emails, relation object
 * login and currency, and free margin. A missing list yields an empty list, so callers never
 * receive null.
 */
package app.mapper;

import com.pelmemex.direct.feature.profile.data.models.responses.PoaRelationsResponse;
import com.pelmemex.feature.profile.domain.models.PoaRelation;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class PoaRelationsMapper {
    @NotNull
    public static final List<PoaRelation> toDomain(@NotNull PoaRelationsResponse poaRelationsResponse) {
        List<PoaRelation> result;
        List<PoaRelationsResponse.Viewer.Profile.PoaRelation> poaRelations = poaRelationsResponse.getViewer().getProfile().getPoaRelations();
        if (poaRelations != null) {
            List<PoaRelationsResponse.Viewer.Profile.PoaRelation> list = poaRelations;
            // collectionSizeOrDefault returns the list's own size for any Collection, so the
            // ArrayList is sized exactly and the 10 applies only to iterables that are not
            // collections.
            ArrayList<PoaRelation> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (PoaRelationsResponse.Viewer.Profile.PoaRelation relation : list) {
                mapped.add(new PoaRelation(relation.getId(), relation.getAttorneyId(), relation.getAttorneyEmail(), relation.getClientId(), relation.getClientEmail(), relation.getRelationObjectLogin(), relation.getRelationObjectCurrency(), relation.getFreeMargin()));
            }
            result = mapped;
        } else {
            result = null;
        }
        List<PoaRelation> relations = result;
        // A null list becomes an empty list, while a present list keeps the response's order one
        // to one.
        return relations == null ? CollectionsKt.emptyList() : relations;
    }
}
