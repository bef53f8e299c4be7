/*
 * Holds one survey question: its key, field, kind of possible answer, and the answer given, which
 * is null until answered.
 */
package com.pelmemex.feature.survey.registration.domain.model

import com.pelmemex.feature.survey.common.domain.model.Field

data class Question(
    val key: String,
    val field: Field,
    val possibleAnswer: PossibleAnswer,
    // null value means no answer yet
    val answer: Answer<*>? = null
){
    /**
     * Compares the key exactly and case-sensitively with usTaxPayer.
     */
    fun isTaxPayer() = key == "usTaxPayer"
}
