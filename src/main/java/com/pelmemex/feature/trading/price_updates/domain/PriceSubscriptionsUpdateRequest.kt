/*
 * Describes one change to an account's price subscriptions: type either adds, removes or replaces
 * a set of symbols under a requester tag, or, with RemoveAllForAccount, drops every subscription
 * of that account with no symbols or tag.
 */
package com.pelmemex.feature.trading.price_updates.domain

import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId

data class PriceSubscriptionsUpdateRequest(
    val account: AccountId,
    val type: UpdateType
) {
    sealed interface UpdateType {
        data class AddForRequester(val symbolsToAdd: Set<String>, val requesterTag: String) :
            UpdateType
        data class RemoveForRequester(
            val symbolToRemove: Set<String>,
            val requesterTag: String
        ) : UpdateType
        data class SetForRequester(val symbolsToSet: Set<String>, val requesterTag: String) :
            UpdateType
        data object RemoveAllForAccount : UpdateType
    }
}
