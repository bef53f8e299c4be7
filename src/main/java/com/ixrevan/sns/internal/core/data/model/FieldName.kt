package com.ixrevan.sns.internal.core.data.model

/**
 * The applicant's field names, as the applicant data sends them.
 */
internal enum class FieldName(val value: String) {
    email("email"),
    phone("phone"),
    country("country"),
}
