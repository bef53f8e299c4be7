/*
 * Forwards every back press to a lambda through a callback that starts enabled.
 */
package com.pelmemex.direct.core

import androidx.activity.OnBackPressedCallback

class BackPressCallback(private val onBackPress: () -> Unit) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        onBackPress()
    }
}
