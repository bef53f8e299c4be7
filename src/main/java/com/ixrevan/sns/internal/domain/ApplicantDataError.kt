/*
 * Pairs a form field model with optional error text for that field.
 */
package com.ixrevan.sns.internal.domain

import com.ixrevan.sns.internal.core.data.model.FieldModel

data class ApplicantDataError(
    val field: FieldModel,
    val text: CharSequence?,
)
