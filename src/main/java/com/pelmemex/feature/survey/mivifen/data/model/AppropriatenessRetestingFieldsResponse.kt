/*
 * Models the decoded response that lists five appropriateness retesting questions. The wrapper
 * holds one object whose five properties all decode into the same Question shape, each with its
 * own options and conditional mandatory rules.
 */
package com.pelmemex.feature.survey.mivifen.data.model

import com.pelmemex.feature.survey.mivifen.data.model.type.RegistrationFieldType
import kotlinx.serialization.Serializable

@Serializable
internal data class AppropriatenessRetestingFieldsResponse(
    val appropriatenessRetestingFields: AppropriatenessRetestingFields,
) {

    @Serializable
    data class AppropriatenessRetestingFields(
        val tradeQuestion1: Question,
        val knowledgeQuestion2: Question,
        val knowledgeQuestion5: Question,
        val knowledgeQuestion6: Question,
        val riskQuestion1: Question,
    ) {

        /**
         * No property here has a default, so kotlinx.serialization rejects input where any of them
         * is missing.
         */
        @Serializable
        data class Question(
            val description: String,
            val enabled: Boolean,
            val fieldType: RegistrationFieldType,
            val mandatory: Boolean,
            val options: List<Option>,
            val mandatoryAppropriateness: Boolean,
            val mandatoryIf: List<MandatoryIf>,
            val readOnly: Boolean,
        ) {

            /**
             * Both values are nullable, so an entry with a null field or option still decodes.
             */
            @Serializable
            data class MandatoryIf(
                val field: String?,
                val option: String?,
            )

            /**
             * Key and description are both nullable, so an option may decode with either one null.
             */
            @Serializable
            data class Option(
                val key: String?,
                val description: String?,
            )

        }
    }
}
