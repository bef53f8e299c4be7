/*
 * Reports whether the user has a funded date, turning any failed outcome or null data into false.
 */
package com.pelmemex.direct.ui.main.accounts.wallet

import com.pelmemex.core.domain.arch.Outcome

internal class FundedLoader(
    private val model: WalletViewModel
) {
    suspend operator fun invoke(): Boolean {
        val outcome = model.isFundedUseCase()
        val funded = if (outcome is Outcome.Success) outcome.data else null
        return funded ?: false
    }
}
