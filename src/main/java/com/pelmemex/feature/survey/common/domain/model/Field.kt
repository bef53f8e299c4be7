/*
 * Describes a survey form field: optional description, a mandatory flag, selectable options, and
 * conditions that each pair a field string with an option string.
 */
package com.pelmemex.feature.survey.common.domain.model

import kotlinx.collections.immutable.persistentListOf

data class Field(
    val description: String? = null,
    val isMandatory: Boolean = false,
    val optionList: List<Option> = persistentListOf(),
    val mandatoryIfList: List<MandatoryIf> = listOf(),
    val mandatoryAppropriateness: Boolean = false
) {
    data class Option(
        val key: String,
        val description: String
    )

    data class MandatoryIf(
        val field: String,
        val option: String
    )
}
