/*
 * Declares a suspend-style contract for applicant data. Every abstract method takes a Kotlin
 * Continuation as its last argument and returns Object, which is either the typed result or the
 * coroutine suspension marker; in the second case the outcome arrives later through that
 * continuation. Several operations come in pairs whose second member ends in Alt and has the same
 * parameter list and result type, so a caller can switch between them without changing arguments.
 * Six of the seven default methods forward to a static helper of the same name, passing this as
 * its first argument. The static uploadFile and uploadFileAlt helpers fill in omitted arguments
 * from a bit mask before calling the instance method.
 */
package com.ixrevan.sns.internal.core.data.source.applicant;

import com.ixrevan.sns.internal.core.Payload;
import com.ixrevan.sns.internal.core.data.model.ApplicantProfile;
import com.ixrevan.sns.internal.core.data.model.Applicant;
import com.ixrevan.sns.internal.core.data.model.DocumentType;
import com.ixrevan.sns.internal.core.data.model.IdentitySide;
import com.ixrevan.sns.internal.core.data.model.SNSMessage;
import com.ixrevan.sns.internal.core.data.model.remote.CustomField;
import com.ixrevan.sns.internal.core.data.model.remote.UploadResponse;
import com.ixrevan.sns.internal.core.data.model.remote.response.DocumentStatus;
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
import com.ixrevan.sns.internal.core.data.source.applicant.remote.utils.FileUploadUtils;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ApplicantDataSource {
    /**
     * Completes with Unit, so a caller learns only that the call finished; confirmStepAlt below
     * takes the same two Strings and can replace it at the call site.
     */
    @Nullable
    Object confirmStep(@NotNull String str, @NotNull String str2, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object confirmStepAlt(@NotNull String str, @NotNull String str2, @NotNull Continuation<? super Unit> continuation);

    /**
     * The CustomField list must be non-null, so pass an empty list when there are no fields. The
     * second and third Strings and the trailing String list may be null.
     */
    @Nullable
    default Object createApplicant(@NotNull String str, @Nullable String str2, @Nullable String str3, @NotNull List<CustomField> list, @Nullable List<String> list2, @NotNull Continuation<? super Applicant> continuation) {
        return createApplicant(this, str, str2, str3, list, list2, continuation);
    }

    /**
     * Unlike createApplicant, every argument here is non-null and the result is ApplicantInfo
     * rather than Applicant.
     */
    @Nullable
    Object createApplicantWithDocs(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull String str4, @NotNull List<String> list, @NotNull Continuation<? super ApplicantInfo> continuation);

    /**
     * Takes an ApplicantProfile next to the String and resolves to an Applicant; fetchApplicantAlt
     * has the identical shape.
     */
    @Nullable
    Object fetchApplicant(@NotNull String str, @NotNull ApplicantProfile applicantProfile, @NotNull Continuation<? super Applicant> continuation);

    @Nullable
    Object fetchApplicantAlt(@NotNull String str, @NotNull ApplicantProfile applicantProfile, @NotNull Continuation<? super Applicant> continuation);

    /**
     * Resolves to the same StepResponse type as fetchStep, so both request forms lead to one
     * response model.
     */
    @Nullable
    Object fetchDocument(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull Continuation<? super StepResponse> continuation);

    @Nullable
    Object fetchDocumentAlt(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull Continuation<? super StepResponse> continuation);

    /**
     * The StepRequest carries the request body, and the leading String travels beside it;
     * fetchStepAlt mirrors this signature exactly.
     */
    @Nullable
    Object fetchStep(@NotNull String str, @NotNull StepRequest stepRequest, @NotNull Continuation<? super StepResponse> continuation);

    @Nullable
    Object fetchStepAlt(@NotNull String str, @NotNull StepRequest stepRequest, @NotNull Continuation<? super StepResponse> continuation);

    /**
     * The map's values are typed as Object, so callers must check or cast each value. parseBytes
     * resolves to the same map type.
     */
    @Nullable
    Object getMetadata(@NotNull String str, @NotNull Continuation<? super Map<String, ? extends Object>> continuation);

    @Nullable
    Object getResult(@NotNull String str, @NotNull Continuation<? super ApplicantResult> continuation);

    @Nullable
    Object getApplicantInfo(@NotNull String str, @NotNull Continuation<? super ApplicantInfo> continuation);

    @Nullable
    Object getSettings(@NotNull String str, @NotNull Continuation<? super SettingsResponse> continuation);

    @Nullable
    Object getStatus(@NotNull String str, @NotNull Continuation<? super StatusResponse> continuation);

    /**
     * Takes raw bytes together with a String and resolves to the same Map shape as getMetadata.
     */
    @Nullable
    Object parseBytes(@NotNull String str, @NotNull byte[] bArr, @NotNull Continuation<? super Map<String, ? extends Object>> continuation);

    /**
     * Both action methods resolve to ActionResponse. performActionWithMeta takes a second String
     * and a DocumentMetadata where this one takes an ActionRequest.
     */
    @Nullable
    Object performAction(@NotNull String str, @NotNull ActionRequest actionRequest, @NotNull Continuation<? super ActionResponse> continuation);

    @Nullable
    Object performActionWithMeta(@NotNull String str, @NotNull String str2, @NotNull DocumentMetadata documentMetadata, @NotNull Continuation<? super ActionResponse> continuation);

    /**
     * The three methods sendPayload, sendRequest and sendRequestAlt take only a request object,
     * with no leading String. All three resolve to ApplicantResult, the same type as getResult.
     */
    @Nullable
    Object sendPayload(@NotNull ApplicantQuestionnaire applicantQuestionnaire, @NotNull Continuation<? super ApplicantResult> continuation);

    @Nullable
    Object sendRequest(@NotNull ApplicantRequest applicantRequest, @NotNull Continuation<? super ApplicantResult> continuation);

    @Nullable
    Object sendRequestAlt(@NotNull ApplicantRequest applicantRequest, @NotNull Continuation<? super ApplicantResult> continuation);

    /**
     * File and stream uploads share the trailing IdentitySide, Map and DocumentType parameters;
     * only the file variants also take FileUploadUtils.UploadOptions. The Map must be non-null,
     * and the static helper below substitutes an empty map when bit 32 of its mask is set.
     */
    @Nullable
    Object uploadFile(@NotNull String str, @NotNull String str2, @NotNull File file, @Nullable String str3, @Nullable IdentitySide identitySide, @NotNull Map<String, String> map, @Nullable DocumentType documentType, @Nullable FileUploadUtils.UploadOptions uploadOptions, @NotNull Continuation<? super UploadResponse> continuation);

    @Nullable
    Object uploadFileAlt(@NotNull String str, @NotNull String str2, @NotNull File file, @Nullable String str3, @Nullable IdentitySide identitySide, @NotNull Map<String, String> map, @Nullable DocumentType documentType, @Nullable FileUploadUtils.UploadOptions uploadOptions, @NotNull Continuation<? super UploadResponse> continuation);

    /**
     * The stream variants have no UploadOptions and no mask helper of their own, so every argument
     * must be passed explicitly.
     */
    @Nullable
    Object uploadStream(@NotNull String str, @NotNull String str2, @NotNull InputStream inputStream, @Nullable String str3, @Nullable IdentitySide identitySide, @NotNull Map<String, String> map, @Nullable DocumentType documentType, @NotNull Continuation<? super UploadResponse> continuation);

    @Nullable
    Object uploadStreamAlt(@NotNull String str, @NotNull String str2, @NotNull InputStream inputStream, @Nullable String str3, @Nullable IdentitySide identitySide, @NotNull Map<String, String> map, @Nullable DocumentType documentType, @NotNull Continuation<? super UploadResponse> continuation);

    /**
     * The only abstract method whose sole argument is the continuation.
     */
    @Nullable
    Object getDocumentSets(@NotNull Continuation<? super List<DocumentSet>> continuation);

    /**
     * Resolves to the nested Applicant.ApplicantDetails rather than a full Applicant, and the
     * String list may be null.
     */
    @Nullable
    default Object submitForm(@NotNull String str, @NotNull Map<String, ? extends Object> map, @Nullable List<String> list, @NotNull Continuation<? super Applicant.ApplicantDetails> continuation) {
        return submitForm(this, str, map, list, continuation);
    }

    @Nullable
    default Object hasDocument(@NotNull String str, @NotNull Continuation<? super Boolean> continuation) {
        return hasDocument(this, str, continuation);
    }

    @Nullable
    default Object getDocumentStatus(@NotNull String str, @NotNull Continuation<? super DocumentStatus> continuation) {
        return getDocumentStatus(this, str, continuation);
    }

    /**
     * Takes an int next to the String and completes with Unit; resetStep below has the same shape.
     */
    @Nullable
    default Object updateStep(@NotNull String str, int i, @NotNull Continuation<? super Unit> continuation) {
        return updateStep(this, str, i, continuation);
    }

    @Nullable
    default Object resetStep(@NotNull String str, int i, @NotNull Continuation<? super Unit> continuation) {
        return resetStep(this, str, i, continuation);
    }

    /**
     * The only member that returns a Flow directly instead of taking a continuation, so it is
     * called without suspending and its messages arrive as the flow is collected.
     */
    @NotNull
    default Flow<SNSMessage.ServerMessage> observeMessages(@NotNull Payload<String> payload) {
        throw new UnsupportedOperationException();
    }

    // The following helpers have no implementation in this source.
    static Object createApplicant(ApplicantDataSource dataSource, String str, String str2, String str3, List list, List list2, Continuation continuation) {
        throw new UnsupportedOperationException();
    }

    static Object submitForm(ApplicantDataSource dataSource, String str, Map map, List list, Continuation continuation) {
        throw new UnsupportedOperationException();
    }

    static Object hasDocument(ApplicantDataSource dataSource, String str, Continuation continuation) {
        throw new UnsupportedOperationException();
    }

    static Object getDocumentStatus(ApplicantDataSource dataSource, String str, Continuation continuation) {
        throw new UnsupportedOperationException();
    }

    static Object updateStep(ApplicantDataSource dataSource, String str, int i, Continuation continuation) {
        throw new UnsupportedOperationException();
    }

    static Object resetStep(ApplicantDataSource dataSource, String str, int i, Continuation continuation) {
        throw new UnsupportedOperationException();
    }

    // Applies default arguments for the parameters flagged in the bit mask i.
    static Object uploadFile(ApplicantDataSource dataSource, String str, String str2, File file, String str3, IdentitySide identitySide, Map map, DocumentType documentType, FileUploadUtils.UploadOptions uploadOptions, Continuation continuation, int i, Object obj) {
        // obj must be null; a non-null value makes the helper throw before any argument is
        // defaulted.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadFile");
        }
        // Only bits 16, 32 and 64 are read, and they map to identitySide, map and documentType.
        // Other bits are ignored, so str3 and uploadOptions reach the instance method unchanged.
        // For example, i = 48 turns identitySide into null and map into an empty map, while
        // documentType is kept.
        return dataSource.uploadFile(str, str2, file, str3, (i & 16) != 0 ? null : identitySide, (i & 32) != 0 ? MapsKt.emptyMap() : map, (i & 64) != 0 ? null : documentType, uploadOptions, continuation);
    }

    // Applies default arguments for the parameters flagged in the bit mask i.
    static Object uploadFileAlt(ApplicantDataSource dataSource, String str, String str2, File file, String str3, IdentitySide identitySide, Map map, DocumentType documentType, FileUploadUtils.UploadOptions uploadOptions, Continuation continuation, int i, Object obj) {
        // Same null requirement for obj as in uploadFile.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadFileForAction");
        }
        // Same mask rules as uploadFile (16 nulls identitySide, 32 empties map, 64 nulls
        // documentType), but the call goes to uploadFileAlt. With i = 64, only documentType
        // becomes null.
        return dataSource.uploadFileAlt(str, str2, file, str3, (i & 16) != 0 ? null : identitySide, (i & 32) != 0 ? MapsKt.emptyMap() : map, (i & 64) != 0 ? null : documentType, uploadOptions, continuation);
    }
}
