/*
 * Fetches the profile through the view model's use case, giving its data on success and null on
 * any other outcome.
 */
package com.pelmemex.direct.ui.main.accounts.wallet

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.profile.domain.models.Profile

internal class ProfileLoader(
    private val model: WalletViewModel
) {
    suspend operator fun invoke(): Profile? {
        val outcome = model.getProfileUseCase()
        return if (outcome is Outcome.Success) outcome.data else null
    }
}
