/*
 * Reads verification parameters from the view model's legal checks repository, returning null on
 * any non-success outcome so callers treat them as absent.
 */
package com.pelmemex.direct.ui.main.accounts.wallet

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.verification.domain.model.VerificationParameters

internal class VerificationParametersLoader(
    private val model: WalletViewModel
) {
    suspend operator fun invoke(): VerificationParameters? {
        val outcome = model.legalChecksRepository.getVerificationParameters()
        return if (outcome is Outcome.Success) outcome.data else null
    }
}
