/*
 * Lets the verification flow ask its host to leave it.
 */
package com.pelmemex.direct.ui.main.getstarted.verify.ixsafen

interface VerificationNavigationProvider {
    fun exitVerificationFlow()
}
