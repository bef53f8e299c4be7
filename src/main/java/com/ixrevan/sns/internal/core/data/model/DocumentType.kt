package com.ixrevan.sns.internal.core.data.model

/**
 * A document set type as the server names it (a required document's idDocSetType, a documents map key).
 */
data class DocumentType(val value: String) {

    companion object {
        /** A missing name gives the empty type. */
        fun fromValue(value: String?): DocumentType = DocumentType(value.orEmpty())
    }
}
