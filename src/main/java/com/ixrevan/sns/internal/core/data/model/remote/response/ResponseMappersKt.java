/*
 * Converts the network response objects of an applicant into the domain Applicant model, with one
 * static function per nested part. mapApplicant and mapApplicantExtended read an ApplicantDto
 * field by field. They hand the requirements, review, document info and custom fields to the
 * smaller mappers, which call mapRequiredDocument and mapReviewDetails for their own nested items.
 * Several missing lists become empty lists and missing enum values become their Unknown member, so
 * the domain objects carry fewer nulls than the response. No state is shared: each function builds
 * new objects from its arguments alone.
 */
package com.ixrevan.sns.internal.core.data.model.remote.response;

import com.ixrevan.sns.internal.core.data.model.Applicant;
import com.ixrevan.sns.internal.core.data.model.ApplicantProfile;
import com.ixrevan.sns.internal.core.data.model.DocumentType;
import com.ixrevan.sns.internal.core.data.model.IdentitySide;
import com.ixrevan.sns.internal.core.data.model.ReviewAnswerType;
import com.ixrevan.sns.internal.core.data.model.ReviewRejectType;
import com.ixrevan.sns.internal.core.data.model.ReviewStatusType;
import com.ixrevan.sns.internal.core.data.model.remote.CustomField;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ResponseMappersKt {
    /**
     * Builds one required document from a doc set item. The set type string goes through
     * DocumentType.Companion.fromValue, and null types or sides become empty lists. The video
     * flag, fields, custom fields, questionnaire ids and capture mode are copied unchanged.
     */
    @NotNull
    public static final Applicant.ApplicantRequirements.RequiredDocument mapRequiredDocument(@NotNull RequiredIdDocs.DocSetsItem requiredDocumentDto) {
        DocumentType fromValue = DocumentType.Companion.fromValue(requiredDocumentDto.getIdDocSetType());
        List<String> types = requiredDocumentDto.getTypes();
        if (types == null) {
            types = CollectionsKt.emptyList();
        }
        List<IdentitySide> sides = requiredDocumentDto.getSides();
        if (sides == null) {
            sides = CollectionsKt.emptyList();
        }
        return new Applicant.ApplicantRequirements.RequiredDocument(fromValue, types, sides, requiredDocumentDto.getVideoRequired(), requiredDocumentDto.getFields(), requiredDocumentDto.getCustomFields(), requiredDocumentDto.getQuestionnaireId(), requiredDocumentDto.getQuestionnaireDefId(), requiredDocumentDto.getCaptureMode());
    }

    /**
     * Maps each doc set in order through mapRequiredDocument. A null doc set list yields an empty
     * list and a null videoIdent yields false. Upload types, steps outside video ident and both
     * country lists stay as the response gives them, null included.
     */
    @NotNull
    public static final Applicant.ApplicantRequirements mapApplicantRequirements(@NotNull RequiredIdDocs applicantRequirementsDto) {
        List emptyList;
        List<RequiredIdDocs.DocSetsItem> docSets = applicantRequirementsDto.getDocSets();
        if (docSets != null) {
            // The capacity is the size of docSets, because collectionSizeOrDefault returns a
            // collection's size and falls back to 10 only for other iterables.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(docSets, 10));
            Iterator<RequiredIdDocs.DocSetsItem> it = docSets.iterator();
            while (it.hasNext()) {
                arrayList.add(mapRequiredDocument(it.next()));
            }
            emptyList = arrayList;
        } else {
            emptyList = CollectionsKt.emptyList();
        }
        List list = emptyList;
        Boolean videoIdent = applicantRequirementsDto.getVideoIdent();
        boolean isVideoIdent = videoIdent != null ? videoIdent.booleanValue() : false;
        return new Applicant.ApplicantRequirements(list, isVideoIdent, applicantRequirementsDto.getVideoIdentUploadTypes(), applicantRequirementsDto.getStepsOutsideVideoId(), applicantRequirementsDto.getIncludedCountries(), applicantRequirementsDto.getExcludedCountries());
    }

    /**
     * Fills gaps in the review details: a null answer or reject type becomes the Unknown member of
     * its enum, and null reject labels become an empty list. Both comments may stay null.
     */
    @NotNull
    public static final Applicant.Review.ReviewDetails mapReviewDetails(@NotNull ReviewDto.ReviewDetailsDto reviewDetailsDto) {
        ReviewAnswerType reviewAnswer = reviewDetailsDto.getReviewAnswer();
        if (reviewAnswer == null) {
            reviewAnswer = ReviewAnswerType.Unknown;
        }
        List<String> rejectLabels = reviewDetailsDto.getRejectLabels();
        if (rejectLabels == null) {
            rejectLabels = CollectionsKt.emptyList();
        }
        ReviewRejectType rejectType = reviewDetailsDto.getRejectType();
        if (rejectType == null) {
            rejectType = ReviewRejectType.Unknown;
        }
        return new Applicant.Review.ReviewDetails(reviewDetailsDto.getModerationComment(), reviewDetailsDto.getClientComment(), reviewAnswer, rejectLabels, rejectType);
    }

    /**
     * Copies the review fields and replaces a null status with ReviewStatusType.Unknown. Review
     * details are mapped only when present; otherwise they stay null rather than being defaulted.
     */
    @NotNull
    public static final Applicant.Review mapReview(@NotNull ReviewDto reviewDto) {
        Applicant.Review.ReviewDetails reviewDetails;
        Integer attemptId = reviewDto.getAttemptId();
        ReviewStatusType reviewStatus = reviewDto.getReviewStatus();
        if (reviewStatus == null) {
            reviewStatus = ReviewStatusType.Unknown;
        }
        Integer attemptCnt = reviewDto.getAttemptCnt();
        String reviewId = reviewDto.getReviewId();
        ReviewDto.ReviewDetailsDto reviewDetailsDto = reviewDto.getReviewDetails();
        if (reviewDetailsDto != null) {
            reviewDetails = mapReviewDetails(reviewDetailsDto);
        } else {
            reviewDetails = null;
        }
        return new Applicant.Review(attemptId, reviewStatus, attemptCnt, reviewId, reviewDetails, reviewDto.getReviewDate(), reviewDto.getCreateTs(), reviewDto.getCorrelationId());
    }

    /**
     * Builds applicant details from one document info object. The country comes from the object
     * itself when set and from str otherwise. For example, a null country with str equal to X
     * gives X, and both null gives a null country. Addresses stay null when absent; otherwise each
     * address map is rebuilt in order.
     */
    @NotNull
    public static final Applicant.ApplicantDetails mapDocumentInfo(@NotNull DocumentInfoDto documentInfoDto, @Nullable String str) {
        String country = documentInfoDto.getCountry();
        if (country != null) {
            str = country;
        }
        String firstName = documentInfoDto.getFirstName();
        String lastName = documentInfoDto.getLastName();
        String middleName = documentInfoDto.getMiddleName();
        String legalName = documentInfoDto.getLegalName();
        String gender = documentInfoDto.getGender();
        String dob = documentInfoDto.getDob();
        String placeOfBirth = documentInfoDto.getPlaceOfBirth();
        String countryOfBirth = documentInfoDto.getCountryOfBirth();
        String stateOfBirth = documentInfoDto.getStateOfBirth();
        String nationality = documentInfoDto.getNationality();
        List<Map<String, Object>> addresses = documentInfoDto.getAddresses();
        ArrayList arrayList = null;
        if (addresses != null) {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(addresses, 10));
            for (Map<String, Object> map : addresses) {
                // Only string values are kept in the address map
                ArrayList pairs = new ArrayList();
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    Pair to = null;
                    // Any non-string value, null included, is dropped together with its key. An
                    // address with a string street and a numeric zip therefore keeps only the
                    // street.
                    if (!(value instanceof String)) {
                        value = null;
                    }
                    if (value != null) {
                        to = TuplesKt.to(key, (String) value);
                    }
                    if (to != null) {
                        pairs.add(to);
                    }
                }
                // The keys come from a single map and so are distinct, which means toMap keeps
                // every surviving pair.
                arrayList.add(MapsKt.toMap(pairs));
            }
        }
        return new Applicant.ApplicantDetails(str, firstName, lastName, middleName, legalName, gender, dob, placeOfBirth, countryOfBirth, stateOfBirth, nationality, arrayList, documentInfoDto.getTin());
    }

    /**
     * Default-argument bridge: when bit 0 of the mask is set, str is treated as omitted and
     * becomes null, so only the document's own country is used.
     */
    public static /* synthetic */ Applicant.ApplicantDetails mapDocumentInfo$default(DocumentInfoDto documentInfoDto, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = null;
        }
        return mapDocumentInfo(documentInfoDto, str);
    }

    /**
     * Turns custom fields into name and value pairs in the same order. A null value is replaced
     * with an empty string, so each ApplicantField gets a non-null value.
     */
    @NotNull
    public static final List<Applicant.ApplicantField> mapLinkedEntries(@NotNull List<CustomField> list) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (CustomField customField : list) {
            String value = customField.getValue();
            if (value == null) {
                value = "";
            }
            arrayList.add(new Applicant.ApplicantField(customField.getName(), value));
        }
        return arrayList;
    }

    @NotNull
    public static final Applicant mapApplicant(@NotNull ApplicantDto applicantDto) {
        Applicant.ApplicantDetails documentInfoOrNull = null;
        String id = applicantDto.getId();
        String externalUserId = applicantDto.getExternalUserId();
        String email = applicantDto.getEmail();
        String phone = applicantDto.getPhone();
        String lang = applicantDto.getLang();
        Applicant.ApplicantRequirements mapApplicantRequirements = mapApplicantRequirements(applicantDto.getRequiredIdDocs());
        String levelName = applicantDto.getLevelName();
        ApplicantProfile profile = applicantDto.getProfile();
        Applicant.Review mapReview = mapReview(applicantDto.getReview());
        String createdAt = applicantDto.getCreatedAt();
        DocumentInfoDto info = applicantDto.getInfo();
        // When primary info exists, the fallback info contributes only its country, which fills in
        // a missing primary country.
        if (info != null) {
            DocumentInfoDto fallbackInfo = applicantDto.getFallbackInfo();
            documentInfoOrNull = mapDocumentInfo(info, fallbackInfo == null ? null : fallbackInfo.getCountry());
        }
        // Without primary info the fallback info is mapped on its own
        if (documentInfoOrNull == null) {
            // mapDocumentInfo never returns null, so this branch runs only when info is null. The
            // fallback is then mapped alone, using its own country.
            DocumentInfoDto fallbackInfo = applicantDto.getFallbackInfo();
            documentInfoOrNull = fallbackInfo != null ? mapDocumentInfo$default(fallbackInfo, null, 1, null) : null;
        }
        String metadata = applicantDto.getMetadata();
        List<CustomField> customFields = applicantDto.getCustomFields();
        // Custom fields stay null when absent instead of becoming an empty list, unlike the lists
        // in the requirement mappers.
        return new Applicant(id, null, externalUserId, email, phone, lang, mapApplicantRequirements, levelName, profile, mapReview, createdAt, documentInfoOrNull, metadata, customFields != null ? mapLinkedEntries(customFields) : null, applicantDto.getLastModifiedAt(), applicantDto.getSourceKey(), applicantDto.getQuestionnaires());
    }

    /**
     * Same mapping as mapApplicant, except that the client id from the response is carried into
     * the Applicant.
     */
    @NotNull
    public static final Applicant mapApplicantExtended(@NotNull ApplicantDto applicantDto) {
        Applicant.ApplicantDetails documentInfoOrNull = null;
        String id = applicantDto.getId();
        String clientId = applicantDto.getClientId();
        String externalUserId = applicantDto.getExternalUserId();
        String email = applicantDto.getEmail();
        String phone = applicantDto.getPhone();
        String lang = applicantDto.getLang();
        Applicant.ApplicantRequirements mapApplicantRequirements = mapApplicantRequirements(applicantDto.getRequiredIdDocs());
        String levelName = applicantDto.getLevelName();
        ApplicantProfile profile = applicantDto.getProfile();
        Applicant.Review mapReview = mapReview(applicantDto.getReview());
        String createdAt = applicantDto.getCreatedAt();
        DocumentInfoDto info = applicantDto.getInfo();
        if (info != null) {
            DocumentInfoDto fallbackInfo = applicantDto.getFallbackInfo();
            documentInfoOrNull = mapDocumentInfo(info, fallbackInfo == null ? null : fallbackInfo.getCountry());
        }
        // Without primary info the fallback info is mapped on its own
        if (documentInfoOrNull == null) {
            DocumentInfoDto fallbackInfo = applicantDto.getFallbackInfo();
            documentInfoOrNull = fallbackInfo != null ? mapDocumentInfo$default(fallbackInfo, null, 1, null) : null;
        }
        String metadata = applicantDto.getMetadata();
        List<CustomField> customFields = applicantDto.getCustomFields();
        return new Applicant(id, clientId, externalUserId, email, phone, lang, mapApplicantRequirements, levelName, profile, mapReview, createdAt, documentInfoOrNull, metadata, customFields != null ? mapLinkedEntries(customFields) : null, applicantDto.getLastModifiedAt(), applicantDto.getSourceKey(), applicantDto.getQuestionnaires());
    }
}
