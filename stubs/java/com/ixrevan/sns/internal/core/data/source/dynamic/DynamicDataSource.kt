// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only: the applicant's
// data during one launch, as the vendor's service would hold it: the questionnaires and document sets that its level
// asks for (a video for some), the applicant's data (the country chosen among it), contacts and custom fields, the answers sent, the
// photos taken, the documents sent and their chips read.
package com.ixrevan.sns.internal.core.data.source.dynamic

import com.ixrevan.sns.internal.core.data.model.Applicant
import com.ixrevan.sns.internal.core.data.model.Document
import com.ixrevan.sns.internal.core.data.model.DocumentType
import com.ixrevan.sns.internal.core.data.model.FieldName
import com.ixrevan.sns.internal.core.data.model.ReviewStatusType
import com.ixrevan.sns.internal.core.data.model.remote.CustomField
import com.ixrevan.sns.internal.core.data.model.remote.RemoteDocumentData
import com.ixrevan.sns.internal.core.data.model.remote.RemoteDocumentMapper
import com.ixrevan.sns.internal.core.data.model.remote.response.ApplicantDto
import com.ixrevan.sns.internal.core.data.model.remote.response.DocumentInfoDto
import com.ixrevan.sns.internal.core.data.model.remote.response.RequiredIdDocs
import com.ixrevan.sns.internal.core.data.model.remote.response.ResponseMappersKt
import com.ixrevan.sns.internal.core.data.model.remote.response.ReviewDto
import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantQuestionnaire
import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantResult
import java.io.File

class DynamicDataSource(
    val questionnaires: List<ApplicantResult>,
    val documentSets: List<DocumentType>,
    /** The document sets that the level asks for as a video. */
    private val videoSets: Set<DocumentType> = emptySet(),
    /** The level ends in a video call with the vendor's operator (video ident). */
    private val videoIdent: Boolean = false,
) {
    /** The applicant's data as sent through its form, field by field (the country chosen among it). */
    val info = LinkedHashMap<String, Any?>()
    var email: String? = null
    var phone: String? = null
    var customFields: List<CustomField> = emptyList()
    val country: String? get() = info[FieldName.country.value] as String?
    val answers = LinkedHashMap<String, ApplicantQuestionnaire>()
    val photos = LinkedHashMap<DocumentType, File>()
    val documents = LinkedHashMap<DocumentType, RemoteDocumentData>()

    /** The documents' chip (MRTD) data, as read. */
    val chips = LinkedHashMap<DocumentType, ByteArray>()

    /** The applicant as the service describes it: its level's document sets; once each has a document, the review pending. */
    fun applicant(): Applicant = ResponseMappersKt.mapApplicant(applicantDto())

    fun applicantDto() = ApplicantDto(
        id = APPLICANT_ID,
        email = email,
        phone = phone,
        info = info.takeIf { it.isNotEmpty() }?.let { info ->
            fun text(name: String) = info[name] as String?
            DocumentInfoDto(text("country"), text("firstName"), text("lastName"), text("middleName"), text("legalName"),
                text("gender"), text("dob"), text("placeOfBirth"), text("countryOfBirth"), text("stateOfBirth"),
                text("nationality"), (info["addresses"] as List<*>?)?.map { (it as Map<*, *>).mapKeys { (key, _) -> key as String } },
                text("tin"))
        },
        customFields = customFields,
        requiredIdDocs = RequiredIdDocs(docSets = documentSets.map { RequiredIdDocs.DocSetsItem(idDocSetType = it.value, videoRequired = if (it in videoSets) "enabled" else null) }, videoIdent = videoIdent),
        review = ReviewDto(reviewStatus = if (documentSets.all { it in documents }) ReviewStatusType.Pending else ReviewStatusType.Init),
    )

    /** The applicant as the service describes it now (the use cases ask for it). */
    fun getApplicant(): Applicant = applicant()

    /** The documents sent, as the service gives them (each with the country it is from); it keeps no cache to skip. */
    @Suppress("UNUSED_PARAMETER")
    fun getDocumentsResponse(forceDownload: Boolean) = DocumentsData(DocumentsData.Response(documents.values.toList()))

    class DocumentsData(val response: Response) {
        class Response(val documents: List<RemoteDocumentData>)
    }

    /** The level's documents, each with what was sent of it. */
    fun documentList(): List<Document> = documentSets.map { Document(it, documents[it]?.let(RemoteDocumentMapper::toDocumentResult)) }

    /** What the SDK's data layer keeps of the applicant: the applicant and its documents (DataRepository's LoadDataLambda). */
    class DynamicSourceData(val applicant: Applicant, val documents: List<Document>)

    companion object {
        const val APPLICANT_ID = "applicant"
    }
}
