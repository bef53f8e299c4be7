/*
 * Holds the dialog's message and button labels; each may be null.
 */
package com.ixrevan.sns.internal.presentation.screen.verification

internal data class ConfirmExitDialog(
    val message: CharSequence?,
    val buttonPositive: CharSequence?,
    val buttonNegative: CharSequence?,
)
