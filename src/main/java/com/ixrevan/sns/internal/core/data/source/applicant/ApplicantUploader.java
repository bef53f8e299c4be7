/*
 * Declares a narrower applicant contract whose methods take one fewer String argument than their
 * ApplicantDataSource counterparts. For example, fetchStep takes only a StepRequest, and
 * uploadFileSimple starts with one String instead of two. It adds suspend accessors for a
 * formatter function, a name and an enabled flag, plus a retry-count setter. As elsewhere, each
 * method takes a Continuation last and returns Object, either the result or the coroutine
 * suspension marker. A static helper fills omitted upload arguments from a bit mask.
 */
package com.ixrevan.sns.internal.core.data.source.applicant;

import com.ixrevan.sns.core.data.model.SNSException;
import com.ixrevan.sns.internal.core.data.model.Applicant;
import com.ixrevan.sns.internal.core.data.model.ApplicantProfile;
import com.ixrevan.sns.internal.core.data.model.DocumentType;
import com.ixrevan.sns.internal.core.data.model.IdentitySide;
import com.ixrevan.sns.internal.core.data.model.remote.UploadResponse;
import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantQuestionnaire;
import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantResult;
import com.ixrevan.sns.internal.core.data.source.applicant.remote.StepRequest;
import com.ixrevan.sns.internal.core.data.source.applicant.remote.StepResponse;
import com.ixrevan.sns.internal.core.data.source.applicant.remote.utils.FileUploadUtils;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ApplicantUploader {
    @Nullable
    Object confirmStep(@NotNull String str, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object fetchApplicant(@NotNull ApplicantProfile applicantProfile, @NotNull Continuation<? super Applicant> continuation);

    /**
     * Both fetchDocument and fetchStep list SNSException.Unknown in their throws clause, so
     * callers should be prepared for it.
     */
    @Nullable
    Object fetchDocument(@NotNull String str, @NotNull String str2, @NotNull Continuation<? super StepResponse> continuation) throws SNSException.Unknown;

    @Nullable
    Object fetchStep(@NotNull StepRequest stepRequest, @NotNull Continuation<? super StepResponse> continuation) throws SNSException.Unknown;

    /**
     * Resolves to a String-to-String Function1 that the caller applies itself once the suspension
     * completes.
     */
    @Nullable
    Object getFormatter(@NotNull Continuation<? super Function1<? super String, String>> continuation);

    @Nullable
    Object getName(@NotNull Continuation<? super String> continuation);

    @Nullable
    Object isEnabled(@NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object sendPayload(@NotNull ApplicantQuestionnaire applicantQuestionnaire, @NotNull Continuation<? super ApplicantResult> continuation);

    /**
     * The int carries no range constraint in this contract, and the call completes with Unit.
     */
    @Nullable
    Object setRetryCount(int i, @NotNull Continuation<? super Unit> continuation);

    /**
     * The Map must be non-null, while IdentitySide, DocumentType and UploadOptions may be null.
     * The stream variant below takes no UploadOptions and has no mask helper.
     */
    @Nullable
    Object uploadFileSimple(@NotNull String str, @NotNull File file, @Nullable String str2, @Nullable IdentitySide identitySide, @NotNull Map<String, String> map, @Nullable DocumentType documentType, @Nullable FileUploadUtils.UploadOptions uploadOptions, @NotNull Continuation<? super UploadResponse> continuation);

    @Nullable
    Object uploadStreamSimple(@NotNull String str, @NotNull InputStream inputStream, @Nullable String str2, @Nullable IdentitySide identitySide, @NotNull Map<String, String> map, @Nullable DocumentType documentType, @NotNull Continuation<? super UploadResponse> continuation);

    // Applies default arguments for the parameters flagged in the bit mask i.
    static Object uploadFileSimple(ApplicantUploader uploader, String str, File file, String str2, IdentitySide identitySide, Map map, DocumentType documentType, FileUploadUtils.UploadOptions uploadOptions, Continuation continuation, int i, Object obj) {
        // obj must be null; a non-null value throws before any argument is defaulted.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadFile");
        }
        // The mask bits sit one position lower than in ApplicantDataSource.uploadFile because
        // there is one fewer String: 8 nulls identitySide, 16 empties map and 32 nulls
        // documentType. uploadOptions is never defaulted. For example, i = 24 makes identitySide
        // null and map empty while documentType is kept.
        return uploader.uploadFileSimple(str, file, str2, (i & 8) != 0 ? null : identitySide, (i & 16) != 0 ? MapsKt.emptyMap() : map, (i & 32) != 0 ? null : documentType, uploadOptions, continuation);
    }
}
