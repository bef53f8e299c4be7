/*
 * Serializable model of a multi-step payment flow: a group transaction with its current step and
 * failure flag, holding steps whose fields carry a type, optional pattern and value.
 */
package com.pelmemex.feature.payment_providers.domain.models

import kotlinx.serialization.Serializable

/**
 * Because steps defaults to an empty list, input that omits it still decodes.
 */
@Serializable
data class LorviDex(
    val groupTransactionId: String,
    val referenceId: String,
    val currentStep: Int,
    val isFailed: Boolean,
    val steps: List<Step> = emptyList(),
) {
    /**
     * Only step is mutable and defaults to 0; next is nullable.
     */
    @Serializable
    data class Step(
        var step: Int = 0,
        val completed: Boolean,
        val next: Int?,
        val data: List<Field>,
    ) {
        @Serializable
        data class Field(
            val key: String,
            val type: String,
            val pattern: String?,
            val value: String,
        )
    }
}
