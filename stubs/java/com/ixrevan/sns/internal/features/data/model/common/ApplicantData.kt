// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (EnterPhoneViewModel, PhoneNumberController): the applicant as the screens see it, its level's steps, the key of a
// step and an error as a screen reports it.
package com.ixrevan.sns.internal.features.data.model.common

import com.ixrevan.sns.internal.core.data.model.Applicant
import com.ixrevan.sns.internal.core.data.model.Document

class ApplicantData(val applicant: Applicant, private val documents: List<Document>) {
    val phone: String? get() = applicant.phone

    /** The level's step [key], with what was sent of it; null when the level does not ask for it. */
    fun getStep(key: DocumentTypeKey): Step? =
        documents.firstOrNull { it.type.value == key.value }?.let { Step(it) }

    class Step(val document: Document) {
        fun isCompleted(): Boolean = document.isSubmitted
    }
}

class DocumentTypeKey private constructor(val value: String) {
    companion object {
        fun create(value: String) = DocumentTypeKey(value)
    }
}

class ErrorInfo(val error: Throwable)
