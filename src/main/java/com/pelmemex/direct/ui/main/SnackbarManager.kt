/*
 * Shows snackbars either from prepared visuals or from a message and duration.
 */
package com.pelmemex.direct.ui.main

import snackbar.SnackbarVisuals

interface SnackbarManager {
    fun showSnackbar(visuals: SnackbarVisuals)
    fun showSnackbar(message: String, duration: Long)
}
