/*
 * Hands out per-account subscription storages. Resetting one account drops its counts and clear
 * drops every account's, so the next request gets a fresh empty storage.
 */
package trading.pricestream

import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps one [AccountSubscriptionStorage] per account, created on first use.
 */
@Singleton
class SubscriptionStorageManager @Inject constructor() {
    private val storages = mutableMapOf<AccountId, AccountSubscriptionStorage>()

    fun getStorageForAccount(accountId: AccountId): AccountSubscriptionStorage =
        storages.getOrPut(accountId) { AccountSubscriptionStorage() }

    fun resetStorageForAccount(accountId: AccountId) {
        storages.remove(accountId)
    }

    fun clear() {
        storages.clear()
    }
}
