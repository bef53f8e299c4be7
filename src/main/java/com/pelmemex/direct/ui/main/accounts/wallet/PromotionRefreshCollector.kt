/*
 * Replaces the view model's banner state with each emitted banner list converted to an immutable
 * list, ignoring the old value.
 */
package com.pelmemex.direct.ui.main.accounts.wallet

import com.pelmemex.feature.accounts.stored_notifications.domain.model.WalletBanner
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

internal class PromotionRefreshCollector(
    private val model: WalletViewModel
) {
    suspend operator fun invoke(it: List<WalletBanner>) {
        model._bannerList.update { _ -> it.toImmutableList() }
    }
}
