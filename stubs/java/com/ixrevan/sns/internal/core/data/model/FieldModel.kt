// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// a field of the SDK's applicant forms, as the form's listener and its errors name it, and the field
// definitions that a required document set lists.
package com.ixrevan.sns.internal.core.data.model

import kotlinx.serialization.Serializable

class FieldModel(val definition: FieldDefinition, val value: String? = null) {
    /** A field that a document set asks for, by name. */
    @Serializable
    data class FieldDefinition(val name: String? = null, val required: Boolean? = null)

    /** A custom field that a document set asks for, by name. */
    @Serializable
    data class CustomFieldDefinition(val name: String? = null, val required: Boolean? = null)

    class FormSection {
        class FormGroup {
            /** One option of a choice field: its value and its shown title. */
            class FieldOption2(val value: String, val title: String?)
        }
    }
}
