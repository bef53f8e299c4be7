// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (QuestionnaireItemFactory reads an answer as an extension): the tree's QuestionnaireFieldsKt lookups.
package com.ixrevan.sns.internal.presentation.screen.questionnary.model

import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantQuestionnaire

internal fun ApplicantQuestionnaire.fieldValue(sectionId: String?, fieldId: String?): String? =
    QuestionnaireFieldsKt.getFieldValue(this, sectionId, fieldId)

internal fun ApplicantQuestionnaire.fieldValues(sectionId: String?, fieldId: String?): List<String>? =
    QuestionnaireFieldsKt.getFieldValues(this, sectionId, fieldId)
