/*
 * Holds the required-identity-document settings decoded with kotlinx.serialization: a list of
 * document sets, video identification settings, and country include and exclude lists. Every
 * property has a default, so any key missing from the input still decodes. The explicit serial
 * names fix the type names regardless of the Kotlin package.
 */
package com.ixrevan.sns.internal.core.data.model.remote.response

import com.ixrevan.sns.internal.core.data.model.FieldModel.CustomFieldDefinition
import com.ixrevan.sns.internal.core.data.model.FieldModel.FieldDefinition
import com.ixrevan.sns.internal.core.data.model.IdentitySide
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * videoIdent is nullable but defaults to false, so an absent key yields false while an explicit
 * JSON null yields null.
 */
@Serializable
@SerialName("com.ixrevan.sns.internal.core.data.model.remote.response.ListApplicantsResponse.Data.RequiredIdDocs")
data class RequiredIdDocs(
    val docSets: List<DocSetsItem>? = null,
    val videoIdent: Boolean? = false,
    val videoIdentUploadTypes: List<String>? = null,
    val stepsOutsideVideoId: List<String>? = null,
    val includedCountries: List<String>? = null,
    val excludedCountries: List<String>? = null
) {
    /**
     * The JSON key subTypes is read into the sides property as a list of IdentitySide values.
     * videoRequired is kept as a string rather than a boolean.
     */
    @Serializable
    @SerialName("com.ixrevan.sns.internal.core.data.model.remote.response.ListApplicantsResponse.Data.RequiredIdDocs.DocSetsItem")
    data class DocSetsItem(
        val idDocSetType: String? = null,
        val types: List<String>? = null,
        @SerialName("subTypes")
        val sides: List<IdentitySide>? = null,
        val videoRequired: String? = null,
        val fields: List<FieldDefinition>? = null,
        val customFields: List<CustomFieldDefinition>? = null,
        val questionnaireId: String? = null,
        val questionnaireDefId: String? = null,
        val captureMode: String? = null
    )
}
