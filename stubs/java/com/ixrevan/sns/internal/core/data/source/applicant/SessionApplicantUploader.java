// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only: the applicant
// API (its three interfaces, as the screens' factories and the use cases hand it on) as the SDK's screens and use cases
// call it, answered from the launch's own data (the vendor's service is not here). The applicant's data and contacts,
// sent answers and documents are kept in the DynamicDataSource; what nothing of the stand-in calls is not offered.
package com.ixrevan.sns.internal.core.data.source.applicant;

import com.ixrevan.sns.internal.core.data.model.Applicant;
import com.ixrevan.sns.internal.core.data.model.ApplicantProfile;
import com.ixrevan.sns.internal.core.data.model.remote.RemoteDocumentData;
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
import com.ixrevan.sns.internal.core.data.source.applicant.remote.utils.FileUploadUtils;
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicDataSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SessionApplicantUploader implements ApplicantUploader, ApplicantDataSource, ApplicantRepository {
    private final DynamicDataSource data;

    public SessionApplicantUploader(DynamicDataSource data) {
        this.data = data;
    }

    /** Keeps the answers; the questionnaire that they answer comes back (an unknown one is refused). */
    @Override
    public Object sendPayload(ApplicantQuestionnaire questionnaire, Continuation<? super ApplicantResult> continuation) {
        for (ApplicantResult result : data.getQuestionnaires()) {
            if (result.getId() != null && result.getId().equals(questionnaire.getId())) {
                // Answers are only kept for this launch, and a later send for the same
                // questionnaire replaces the earlier one. The level's own questionnaire comes back
                // unchanged, whereas the SDK sends the answers to the vendor's service.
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
        // Nothing is uploaded, and the side, metadata and upload options are ignored. One entry
        // per document type is kept, with no image ids or review result, so a second side replaces
        // the first. The SDK sends the file to the vendor's service instead.
        if (documentType == null || !file.isFile()) throw new IllegalArgumentException("No photo of the document");
        data.getDocuments().put(documentType, new RemoteDocumentData(country, idDocType, null, null, null));
        return new UploadResponse();
    }

    /** Keeps the document of the applicant as sent (see uploadFileSimple); another applicant is refused. */
    @Override
    public Object uploadFile(String applicantId, String country, File file, String idDocType, IdentitySide side,
            Map<String, String> metadata, DocumentType documentType, Continuation<? super UploadResponse> continuation) {
        requireApplicant(applicantId);
        return uploadFileSimple(idDocType, file, country, side, metadata, documentType, null, continuation);
    }

    /** Keeps the document of the applicant as sent; one with no data or no type, or of another applicant, is refused. */
    @Override
    public Object uploadStream(String applicantId, String country, InputStream stream, String idDocType, IdentitySide side,
            Map<String, String> metadata, DocumentType documentType, Continuation<? super UploadResponse> continuation) {
        requireApplicant(applicantId);
        try {
            if (documentType == null || stream.read() < 0) throw new IllegalArgumentException("No data of the document");
        } catch (IOException e) {
            throw new IllegalArgumentException("The document can't be read", e);
        }
        data.getDocuments().put(documentType, new RemoteDocumentData(country, idDocType, null, null, null));
        return new UploadResponse();
    }

    /** Keeps the applicant's data as sent, field by field, less the fields named unset; its data comes back. */
    @Override
    public Object submitForm(String applicantId, Map<String, ? extends Object> fields, List<String> unsetFields,
            Continuation<? super Applicant.ApplicantDetails> continuation) {
        requireApplicant(applicantId);
        // Fields are only merged into the launch's map, with no check of their names or values,
        // and the applicant is then rebuilt from that map; the SDK submits them to the vendor's
        // service instead.
        data.getInfo().putAll(fields);
        if (unsetFields != null) data.getInfo().keySet().removeAll(unsetFields);
        return data.applicant().getInfo();
    }

    /** Sets the applicant's e-mail and phone (those given) and custom fields, unsets the core fields named; the applicant comes back. */
    @Override
    public Object createApplicant(String applicantId, String email, String phone, List<CustomField> customFields,
            List<String> resetCoreFields, Continuation<? super Applicant> continuation) {
        requireApplicant(applicantId);
        if (email != null) data.setEmail(email);
        if (phone != null) data.setPhone(phone);
        data.setCustomFields(customFields);
        if (resetCoreFields != null && resetCoreFields.contains("email")) data.setEmail(null);
        if (resetCoreFields != null && resetCoreFields.contains("phone")) data.setPhone(null);
        return data.applicant();
    }

    private void requireApplicant(String applicantId) {
        if (!DynamicDataSource.APPLICANT_ID.equals(applicantId)) throw new IllegalArgumentException("No applicant " + applicantId);
    }

    /**
     * None of the calls from here to the end is answered: each throws
     * UnsupportedOperationException, whereas the SDK answers them from the vendor's service.
     */
    @Override
    public Object hasDocument(String str, Continuation<? super Boolean> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object updateStep(String str, int i, Continuation<? super Unit> continuation) {
        throw new UnsupportedOperationException();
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
    public Object uploadStreamAlt(String str, String str2, InputStream inputStream, String str3, IdentitySide identitySide, Map<String, String> map, DocumentType documentType, Continuation<? super UploadResponse> continuation) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getDocumentSets(Continuation<? super List<DocumentSet>> continuation) {
        throw new UnsupportedOperationException();
    }
}
