/*
 * Counts price subscriptions per symbol and requester, so a symbol stays subscribed while any
 * requester still holds a count above zero.
 */
package trading.pricestream

/**
 * One account's price subscriptions: for each symbol, how many times each requester asked for it.
 */
class AccountSubscriptionStorage {
    /**
     * Maps symbol to requester tag to count; requesters and symbols left with no count are removed
     * rather than kept at zero.
     */
    private val subscriptions = mutableMapOf<String, MutableMap<String, Int>>()

    fun provideSubscribedSymbolsForRequester(requesterTag: String): Set<String> =
        subscriptions.filterValues { it.containsKey(requesterTag) }.keys.toSet()

    /**
     * A symbol nobody subscribes to maps to an empty set instead of being left out.
     */
    fun provideCurrentSubscribersForSymbols(symbols: Set<String>): Map<String, Set<String>> =
        symbols.associateWith { subscriptions[it]?.keys?.toSet().orEmpty() }

    fun provideAllSubscribedSymbols(): Set<String> = subscriptions.keys.toSet()

    fun incrementSubscriptions(symbols: Set<String>, requesterTag: String) {
        symbols.forEach { symbol ->
            val requesters = subscriptions.getOrPut(symbol) { mutableMapOf() }
            requesters[requesterTag] = (requesters[requesterTag] ?: 0) + 1
        }
    }

    fun decrementSubscriptions(symbols: Set<String>, requesterTag: String) {
        symbols.forEach { symbol ->
            val requesters = subscriptions[symbol] ?: return@forEach
            // A requester that never subscribed to the symbol is skipped, so an extra decrement
            // never goes below zero.
            val count = (requesters[requesterTag] ?: return@forEach) - 1
            if (count > 0) requesters[requesterTag] = count else requesters.remove(requesterTag)
            if (requesters.isEmpty()) subscriptions.remove(symbol)
        }
    }
}
