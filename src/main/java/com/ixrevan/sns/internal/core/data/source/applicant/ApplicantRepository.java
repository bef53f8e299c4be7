/*
 * Declares the repository-level contract for applicant operations. Each method takes a
 * Continuation last and returns Object, either the typed result or the coroutine suspension
 * marker. Compared with ApplicantDataSource it has no Alt variants and leaves out fetchApplicant,
 * getDocumentStatus, resetStep and observeMessages. Its uploadFile drops the UploadOptions
 * parameter, and hasDocument, submitForm and updateStep are abstract here, so each implementation
 * must supply them. Two static helpers fill omitted upload arguments from a bit mask and then call
 * the instance method.
 */
package com.ixrevan.sns.internal.core.data.source.applicant;

import com.ixrevan.sns.internal.core.data.model.Applicant;
import com.ixrevan.sns.internal.core.data.model.DocumentType;
import com.ixrevan.sns.internal.core.data.model.IdentitySide;
import com.ixrevan.sns.internal.core.data.model.remote.CustomField;
import com.ixrevan.sns.internal.core.data.model.remote.UploadResponse;
import com.ixrevan.sns.internal.core.data.source.applicant.remote.ActionRequest;
import com.ixrevan.sns.internal.core.data.source.applicant.remote.ActionResponse;
import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantInfo;
import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantQuestionnaire;
import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantRequest;
import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantResult;
import com.ixrevan.sns.internal.core.data.source.applicant.remote.DocumentMetadata;
import com.ixrevan.sns.internal.core.data.source.applicant.remote.DocumentSet;
import com.ixrevan.sns.internal.core.data.source.applicant.remote.SettingsResponse;
import com.ixrevan.sns.internal.core.data.source.applicant.remote.StatusResponse;
import com.ixrevan.sns.internal.core.data.source.applicant.remote.StepRequest;
import com.ixrevan.sns.internal.core.data.source.applicant.remote.StepResponse;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ApplicantRepository {
    @Nullable
    Object confirmStep(@NotNull String str, @NotNull String str2, @NotNull Continuation<? super Unit> continuation);

    // The applicant is never null (the suspend result; only the raw return may be the suspension marker).
    Object createApplicant(@NotNull String str, @Nullable String str2, @Nullable String str3, @NotNull List<CustomField> list, @Nullable List<String> list2, @NotNull Continuation<? super Applicant> continuation);

    /**
     * Every argument is non-null, and the result is ApplicantInfo, unlike createApplicant, which
     * yields an Applicant.
     */
    @Nullable
    Object createApplicantWithDocs(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull String str4, @NotNull List<String> list, @NotNull Continuation<? super ApplicantInfo> continuation);

    /**
     * Like fetchStep, this resolves to a StepResponse, so callers can handle both through one
     * response path.
     */
    @Nullable
    Object fetchDocument(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull Continuation<? super StepResponse> continuation);

    @Nullable
    Object fetchStep(@NotNull String str, @NotNull StepRequest stepRequest, @NotNull Continuation<? super StepResponse> continuation);

    @Nullable
    Object getApplicantInfo(@NotNull String str, @NotNull Continuation<? super ApplicantInfo> continuation);

    // The sets themselves are never null (the suspend result; only the raw return may be the suspension marker).
    Object getDocumentSets(@NotNull Continuation<? super List<DocumentSet>> continuation);

    /**
     * The map's values are typed as Object and need checks or casts; parseBytes resolves to the
     * same map type.
     */
    @Nullable
    Object getMetadata(@NotNull String str, @NotNull Continuation<? super Map<String, ? extends Object>> continuation);

    @Nullable
    Object getResult(@NotNull String str, @NotNull Continuation<? super ApplicantResult> continuation);

    @Nullable
    Object getSettings(@NotNull String str, @NotNull Continuation<? super SettingsResponse> continuation);

    @Nullable
    Object getStatus(@NotNull String str, @NotNull Continuation<? super StatusResponse> continuation);

    /**
     * Resolves to a Boolean; there is no default body here, unlike the data-source version.
     */
    @Nullable
    Object hasDocument(@NotNull String str, @NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object parseBytes(@NotNull String str, @NotNull byte[] bArr, @NotNull Continuation<? super Map<String, ? extends Object>> continuation);

    /**
     * Both action methods resolve to ActionResponse. The WithMeta form takes a second String and a
     * DocumentMetadata instead of an ActionRequest.
     */
    @Nullable
    Object performAction(@NotNull String str, @NotNull ActionRequest actionRequest, @NotNull Continuation<? super ActionResponse> continuation);

    @Nullable
    Object performActionWithMeta(@NotNull String str, @NotNull String str2, @NotNull DocumentMetadata documentMetadata, @NotNull Continuation<? super ActionResponse> continuation);

    @Nullable
    Object sendPayload(@NotNull ApplicantQuestionnaire applicantQuestionnaire, @NotNull Continuation<? super ApplicantResult> continuation);

    @Nullable
    Object sendRequest(@NotNull ApplicantRequest applicantRequest, @NotNull Continuation<? super ApplicantResult> continuation);

    /**
     * Resolves to Applicant.ApplicantDetails, and the String list may be null.
     */
    @Nullable
    Object submitForm(@NotNull String str, @NotNull Map<String, ? extends Object> map, @Nullable List<String> list, @NotNull Continuation<? super Applicant.ApplicantDetails> continuation);

    /**
     * There is no UploadOptions parameter, unlike the data-source and uploader versions. The Map
     * is non-null, and the static helper below supplies an empty one when bit 32 is set.
     */
    @Nullable
    Object uploadFile(@NotNull String str, @NotNull String str2, @NotNull File file, @Nullable String str3, @Nullable IdentitySide identitySide, @NotNull Map<String, String> map, @Nullable DocumentType documentType, @NotNull Continuation<? super UploadResponse> continuation);

    @Nullable
    Object uploadStream(@NotNull String str, @NotNull String str2, @NotNull InputStream inputStream, @Nullable String str3, @Nullable IdentitySide identitySide, @NotNull Map<String, String> map, @Nullable DocumentType documentType, @NotNull Continuation<? super UploadResponse> continuation);

    /**
     * Takes an int next to the String and completes with Unit.
     */
    @Nullable
    Object updateStep(@NotNull String str, int i, @NotNull Continuation<? super Unit> continuation);

    // Applies default arguments for the parameters flagged in the bit mask i.
    static Object uploadStream(ApplicantRepository repository, String str, String str2, InputStream inputStream, String str3, IdentitySide identitySide, Map map, DocumentType documentType, Continuation continuation, int i, Object obj) {
        // obj must be null; a non-null value throws before any argument is defaulted.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadFile");
        }
        // Only bit 32 is read here, so identitySide and documentType keep whatever the caller
        // passed even when their bits are set. For example, i = 112 only swaps map for an empty
        // map.
        if ((i & 32) != 0) {
            map = MapsKt.emptyMap();
        }
        return repository.uploadStream(str, str2, inputStream, str3, identitySide, map, documentType, continuation);
    }

    // Applies default arguments for the parameters flagged in the bit mask i.
    static Object uploadFile(ApplicantRepository repository, String str, String str2, File file, String str3, IdentitySide identitySide, Map map, DocumentType documentType, Continuation continuation, int i, Object obj) {
        // obj must be null; a non-null value throws before any argument is defaulted.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadFile");
        }
        // Bit 16 nulls identitySide and bit 32 empties map; bit 64 for documentType is applied
        // inline in the call below. For example, i = 96 keeps identitySide, empties map and nulls
        // documentType.
        if ((i & 16) != 0) {
            identitySide = null;
        }
        if ((i & 32) != 0) {
            map = MapsKt.emptyMap();
        }
        return repository.uploadFile(str, str2, file, str3, identitySide, map, (i & 64) != 0 ? null : documentType, continuation);
    }
}
