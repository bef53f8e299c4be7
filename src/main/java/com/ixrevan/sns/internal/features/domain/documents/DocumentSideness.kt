/*
 * Whether a document has one side, two sides, or is unknown.
 */
package com.ixrevan.sns.internal.features.domain.documents

internal enum class DocumentSideness {
    UNKNOWN,
    SINGLE,
    DOUBLE,
    ;
}
