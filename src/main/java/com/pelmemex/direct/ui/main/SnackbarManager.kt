/*
 * Shows snackbars either from prepared visuals or from a message and duration.
 */
package com.pelmemex.direct.ui.main

import androidx.compose.material3.SnackbarVisuals

interface SnackbarManager {
    fun showSnackbar(visuals: SnackbarVisuals)
    fun showSnackbar(message: String, duration: Long)
}
