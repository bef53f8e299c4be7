// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only.
package com.ixrevan.sns.internal.core.data.source.applicant.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One field of the applicant-data form or questionnaire: its id, label and description, its kind (a FieldType name,
 * or "section" for a section's header), whether it must be answered, its rule ("name:argument"), its options (a choice
 * field's values) and the server's message about it.
 */
@Parcelize
data class ApplicantDataField(
    val id: String?,
    val label: String?,
    val description: String? = null,
    val type: String? = null,
    val required: Boolean? = null,
    val rules: String? = null,
    val options: List<String>? = null,
    val message: String? = null,
) : Parcelable
