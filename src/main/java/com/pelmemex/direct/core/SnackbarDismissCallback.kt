/*
 * Calls a lambda with the snackbar once it is dismissed, whatever caused the dismissal.
 */
package com.pelmemex.direct.core

import com.google.android.material.snackbar.Snackbar

class SnackbarDismissCallback(private val onDismissed: (Snackbar) -> Unit) : Snackbar.Callback() {

    override fun onDismissed(snack: Snackbar, event: Int) {
        super.onDismissed(snack, event)
        onDismissed.invoke(snack)
    }

}
