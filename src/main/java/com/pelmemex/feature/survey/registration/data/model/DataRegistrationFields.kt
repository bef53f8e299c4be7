/*
 * Serializable model mapping string keys to Field entries, each holding a description, options,
 * mandatory and conditional-mandatory rules, and read-only and enabled flags.
 */
package com.pelmemex.feature.survey.registration.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DataRegistrationFields(val fields: Map<String, Field>) {

    @Serializable
    data class Field(
        val description: String? = null,
        val options: List<Option>? = emptyList(),
        val mandatory: Boolean? = null,
        val mandatoryIf: List<MandatoryIf>? = emptyList(),
        val mandatoryAppropriateness: Boolean? = null,
        val readOnly: Boolean? = null,
        val enabled: Boolean? = null
    ) {

        @Serializable
        data class MandatoryIf(val field: String, val option: String)

        @Serializable
        data class Option(val key: String, val description: String)
    }
}
