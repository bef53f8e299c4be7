// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only: the applicant
// API (both of its interfaces, as the screens' factories hand it on) as the SDK's screens call it, answered from the
// launch's own data (the vendor's service is not here). Sent answers and documents are kept in the DynamicDataSource;
// what no screen of the stand-in calls is not offered.
package com.ixrevan.sns.internal.core.data.source.applicant;

import com.ixrevan.sns.internal.core.data.model.Applicant;
import com.ixrevan.sns.internal.core.data.model.ApplicantProfile;
import com.ixrevan.sns.internal.core.data.model.remote.RemoteDocumentData;
import com.ixrevan.sns.internal.core.data.model.DocumentType;
import com.ixrevan.sns.internal.core.data.model.IdentitySide;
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
import com.ixrevan.sns.internal.core.data.source.applicant.remote.utils.FileUploadUtils;
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicDataSource;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SessionApplicantUploader implements ApplicantUploader, ApplicantDataSource {
    private final DynamicDataSource data;

    public SessionApplicantUploader(DynamicDataSource data) {
        this.data = data;
    }

    /** Keeps the answers; the questionnaire that they answer comes back (an unknown one is refused). */
    @Override
    public Object sendPayload(ApplicantQuestionnaire questionnaire, Continuation<? super ApplicantResult> continuation) {
        for (ApplicantResult result : data.getQuestionnaires()) {
            if (result.getId() != null && result.getId().equals(questionnaire.getId())) {
                data.getAnswers().put(questionnaire.getId(), questionnaire);
                return result;
            }
        }
        throw new IllegalArgumentException("No questionnaire " + questionnaire.getId());
    }

    /** Keeps the document as sent (its type and the country chosen); a document with no photo is refused. */
    @Override
    public Object uploadFileSimple(String idDocType, File file, String country, IdentitySide side, Map<String, String> metadata,
            DocumentType documentType, FileUploadUtils.UploadOptions options, Continuation<? super UploadResponse> continuation) {
        if (documentType == null || !file.isFile()) throw new IllegalArgumentException("No photo of the document");
        data.getDocuments().put(documentType, new RemoteDocumentData(country, idDocType, null, null, null));
        return new UploadResponse();
    }

    @Override
    public Object confirmStep(String str, Continuation<? super Unit> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchApplicant(ApplicantProfile applicantProfile, Continuation<? super Applicant> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchDocument(String str, String str2, Continuation<? super StepResponse> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchStep(StepRequest stepRequest, Continuation<? super StepResponse> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getFormatter(Continuation<? super Function1<? super String, String>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getName(Continuation<? super String> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object isEnabled(Continuation<? super Boolean> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object setRetryCount(int i, Continuation<? super Unit> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object uploadStreamSimple(String str, InputStream inputStream, String str2, IdentitySide identitySide,
            Map<String, String> map, DocumentType documentType, Continuation<? super UploadResponse> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object confirmStep(String str, String str2, Continuation<? super Unit> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object confirmStepAlt(String str, String str2, Continuation<? super Unit> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object createApplicantWithDocs(String str, String str2, String str3, String str4, List<String> list, Continuation<? super ApplicantInfo> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchApplicant(String str, ApplicantProfile applicantProfile, Continuation<? super Applicant> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchApplicantAlt(String str, ApplicantProfile applicantProfile, Continuation<? super Applicant> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchDocument(String str, String str2, String str3, Continuation<? super StepResponse> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchDocumentAlt(String str, String str2, String str3, Continuation<? super StepResponse> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchStep(String str, StepRequest stepRequest, Continuation<? super StepResponse> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object fetchStepAlt(String str, StepRequest stepRequest, Continuation<? super StepResponse> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getMetadata(String str, Continuation<? super Map<String, ? extends Object>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getResult(String str, Continuation<? super ApplicantResult> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getApplicantInfo(String str, Continuation<? super ApplicantInfo> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getSettings(String str, Continuation<? super SettingsResponse> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getStatus(String str, Continuation<? super StatusResponse> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object parseBytes(String str, byte[] bArr, Continuation<? super Map<String, ? extends Object>> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object performAction(String str, ActionRequest actionRequest, Continuation<? super ActionResponse> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object performActionWithMeta(String str, String str2, DocumentMetadata documentMetadata, Continuation<? super ActionResponse> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object sendRequest(ApplicantRequest applicantRequest, Continuation<? super ApplicantResult> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object sendRequestAlt(ApplicantRequest applicantRequest, Continuation<? super ApplicantResult> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object uploadFile(String str, String str2, File file, String str3, IdentitySide identitySide, Map<String, String> map, DocumentType documentType, FileUploadUtils.UploadOptions uploadOptions, Continuation<? super UploadResponse> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object uploadFileAlt(String str, String str2, File file, String str3, IdentitySide identitySide, Map<String, String> map, DocumentType documentType, FileUploadUtils.UploadOptions uploadOptions, Continuation<? super UploadResponse> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object uploadStream(String str, String str2, InputStream inputStream, String str3, IdentitySide identitySide, Map<String, String> map, DocumentType documentType, Continuation<? super UploadResponse> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object uploadStreamAlt(String str, String str2, InputStream inputStream, String str3, IdentitySide identitySide, Map<String, String> map, DocumentType documentType, Continuation<? super UploadResponse> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getDocumentSets(Continuation<? super List<DocumentSet>> continuation) {
        throw new UnsupportedOperationException();
    }
}
