/*
 * Adapts BiometricPrompt's authentication callback to three lambdas: one for an error with its
 * message, one for a failed attempt and one for success. Each lambda runs after the superclass
 * handler, and errors pass only the message text, not the code.
 */
package com.pelmemex.direct.core

import androidx.biometric.BiometricPrompt

class BiometricAuthCallback(
    private val onError: (CharSequence) -> Unit,
    private val onSucceeded: () -> Unit,
    private val onFailed: () -> Unit
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        onError(errString)
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        onFailed()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        onSucceeded()
    }
}
