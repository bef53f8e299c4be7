package com.ixrevan.sns.internal.core.exception

/**
 * Thrown when no activity handles the document picker intent.
 */
internal class DocumentPickerUnavailableException(
    imageOnly: Boolean,
    cause: Throwable?,
) : RuntimeException("No activity handles the document picker intent: imageOnly=$imageOnly", cause)
