/*
 * Holds an optional title and optional text; only the text can be reassigned.
 */
package com.ixrevan.sns.internal.videoident.presentation

data class SNSWarning(
    val title: CharSequence?,
    var text: CharSequence?,
)
