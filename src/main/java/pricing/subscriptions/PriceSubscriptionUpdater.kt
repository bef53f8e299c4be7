package pricing.subscriptions

import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import app.util.containsOnly
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.trading.price_updates.domain.PriceSubscriptionsUpdateRequest
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import trading.pricestream.AccountSubscriptionStorage
import trading.pricestream.SubscriptionStorageManager

class PriceSubscriptionUpdater @Inject constructor(
    private val storageManager: SubscriptionStorageManager,
    private val symbolSubscriber: SubscribeSymbolsWithCredentialsUseCase,
    private val symbolUnsubscriber: UnsubscribeSymbolsWithCredentialsUseCase,
) {

    internal suspend operator fun invoke(
        request: PriceSubscriptionsUpdateRequest
    ) {
        // Any exception from storage or the use cases is caught here and dropped, so callers never
        // see a failure; only the caller's own cancellation propagates.
        runCatching {
            val accountId = request.account
            val storage: AccountSubscriptionStorage = storageManager.getStorageForAccount(accountId)
            when (val type = request.type) {
                is PriceSubscriptionsUpdateRequest.UpdateType.AddForRequester -> {
                    addSubscriptions(accountId, storage, type.symbolsToAdd, type.requesterTag)
                }

                is PriceSubscriptionsUpdateRequest.UpdateType.SetForRequester -> {
                    // check what needs to be added
                    val alreadySubscribed = storage.provideSubscribedSymbolsForRequester(type.requesterTag)
                    // Example: set {A, B} with {B, C} already held gives add {A}, then remove {C}.
                    val symbolsToAdd = type.symbolsToSet - alreadySubscribed
                    addSubscriptions(accountId, storage, symbolsToAdd, type.requesterTag)

                    // check what needs to be removed
                    val symbolsToRemove = alreadySubscribed - type.symbolsToSet
                    removeSubscriptions(accountId, storage, symbolsToRemove, type.requesterTag)
                }

                is PriceSubscriptionsUpdateRequest.UpdateType.RemoveForRequester -> {
                    removeSubscriptions(accountId, storage, type.symbolToRemove, type.requesterTag)
                }

                is PriceSubscriptionsUpdateRequest.UpdateType.RemoveAllForAccount -> {
                    unsubscribeAll(accountId, storage)
                }
            }
        }.onFailure { currentCoroutineContext().ensureActive() }
    }

    @SuppressWarnings("NestedBlockDepth")
    private suspend fun addSubscriptions(
        accountId: AccountId,
        subscriptionStorage: AccountSubscriptionStorage,
        symbols: Set<String>,
        requesterTag: String
    ) {
        // ensure we are not already subscribed, identify symbols that need to be subscribed
        val subscribers = subscriptionStorage.provideCurrentSubscribersForSymbols(symbols)

        // Only symbols nobody subscribes to yet go to the subscriber. The requester's counts for
        // every requested symbol are incremented only after that call returns Success, so on
        // failure storage is left unchanged.
        subscribers
            .filterValues(Set<String>::isEmpty)
            .keys
            .let(Set<String>::toSet)
            .takeIf { symbolSubscriber(accountId, it) is Outcome.Success<Unit> }
            ?.let { subscriptionStorage.incrementSubscriptions(symbols, requesterTag) }
    }

    @SuppressWarnings("NestedBlockDepth")
    private suspend fun removeSubscriptions(
        accountId: AccountId,
        subscriptionStorage: AccountSubscriptionStorage,
        symbols: Set<String>,
        requesterTag: String
    ) {
        // ensure we have subscribed symbols, identify symbols with single subscriber
        val subscribers = subscriptionStorage.provideCurrentSubscribersForSymbols(symbols)

        // Only symbols whose sole subscriber is this requester are unsubscribed. Counts for all
        // given symbols are decremented only after that call returns Success.
        subscribers
            .filterValues { it.containsOnly(requesterTag) }
            .keys
            .let(Set<String>::toSet)
            .takeIf { symbolUnsubscriber(accountId, it) is Outcome.Success<Unit> }
            ?.let { subscriptionStorage.decrementSubscriptions(symbols, requesterTag) }
    }

    private suspend fun unsubscribeAll(
        accountId: AccountId,
        subscriptionStorage: AccountSubscriptionStorage,
    ) {
        // ensure we have subscribed symbols, if I want to remove all I will need all symbols
        // not only those which have only one subscriber
        val allSymbols = subscriptionStorage.provideAllSubscribedSymbols()
        // The account's storage is reset only if unsubscribing every symbol succeeded, otherwise
        // it keeps its current entries.
        allSymbols
            .takeIf { symbolUnsubscriber(accountId, it) is Outcome.Success<Unit> }
            ?.let { storageManager.resetStorageForAccount(accountId) }
    }
}

