/*
 * Converts a remote document's review data into Document.Result. The overall review result and
 * each per-image review result become Details through the same four-field copy. Missing review
 * data stays null rather than becoming empty.
 */
package com.ixrevan.sns.internal.core.data.model.remote;

import com.ixrevan.sns.internal.core.data.model.Document;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public abstract class RemoteDocumentMapper {
    @NotNull
    public static final Document.Result.Details toResultDetails(@NotNull RemoteDocumentData.FooterItem footerItem) {
        // Copies the review answer, moderation comment, client comment and reject labels in the
        // order the Details constructor takes them.
        return new Document.Result.Details(footerItem.getReviewAnswer(), footerItem.getModerationComment(), footerItem.getClientComment(), footerItem.getRejectLabels());
    }

    @NotNull
    public static final Document.Result toDocumentResult(@NotNull RemoteDocumentData remoteDocumentData) {
        RemoteDocumentData.FooterItem reviewResult = remoteDocumentData.getReviewResult();
        Map details = null;
        Document.Result.Details resultDetails = reviewResult != null ? toResultDetails(reviewResult) : null;
        String country = remoteDocumentData.getCountry();
        String idDocType = remoteDocumentData.getIdDocType();
        List<Integer> imageIds = remoteDocumentData.getImageIds();
        Map<Integer, RemoteDocumentData.FooterItem> imageReviewResults = remoteDocumentData.getImageReviewResults();
        if (imageReviewResults != null) {
            // Presized with mapCapacity for the number of images so filling it does not resize;
            // LinkedHashMap keeps images in the source map's iteration order.
            details = new LinkedHashMap<>(MapsKt.mapCapacity(imageReviewResults.size()));
            for (Map.Entry entry : imageReviewResults.entrySet()) {
                details.put(entry.getKey(), toResultDetails((RemoteDocumentData.FooterItem) entry.getValue()));
            }
        }
        // Country, document type and image ids pass through unchanged, and the per-image details
        // stay null when the remote data has no per-image results.
        return new Document.Result(resultDetails, country, idDocType, imageIds, details);
    }
}
