/*
 * Fetches permissions via the view model's use case, passing true, and returns them on success or
 * null otherwise.
 */
package com.pelmemex.direct.ui.main.accounts.wallet

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.profile.domain.models.Permissions

internal class PermissionsLoader(
    private val model: WalletViewModel
) {
    suspend operator fun invoke(): Permissions? {
        val outcome = model.getPermissionsUseCase(true)
        return if (outcome is Outcome.Success) outcome.data else null
    }
}
