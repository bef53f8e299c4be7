/*
 * Caches symbols by name along with their prices; saveSymbols fills it, clear empties it, and
 * getSymbols answers only when every name is fully cached. Writers take the mutex and then the
 * object monitor, while getSymbols takes only the monitor.
 */
package app.solace.symbols

import app.bidask.FilteredSymbols
import app.bidask.Price
import app.bidask.Symbol
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class SymbolCache @Inject constructor() {

    private val mutex = Mutex()
    private val symbolsByName = mutableMapOf<String, Symbol>()
    private val pricesBySymbol = mutableMapOf<String, Price>()

    suspend fun saveSymbols(filtered: FilteredSymbols) {
        mutex.withLock {
            synchronized(this@SymbolCache) {
            filtered.symbols.forEach { symbolsByName[it.name] = it }
            // Prices are keyed by their bid/ask symbol, so getSymbols finds a price only when that
            // key equals the requested name.
            filtered.prices.forEach { pricesBySymbol[it.bidAskSymbol.symbol] = it }
            }
        }
    }

    // Returns null unless every requested name has both a cached symbol and a cached price.
    fun getSymbols(names: List<String>): FilteredSymbols? {
        val (symbols, prices) = synchronized(this) {
            names.mapNotNull { symbolsByName[it] } to names.mapNotNull { pricesBySymbol[it] }
        }
        // For names A and B with only A priced, prices has size 1, not 2, so the result is null.
        if (names.size != symbols.size || names.size != prices.size) return null
        return FilteredSymbols(symbols = symbols, prices = prices)
    }

    suspend fun clear() {
        mutex.withLock {
            synchronized(this@SymbolCache) {
                symbolsByName.clear()
                pricesBySymbol.clear()
            }
        }
    }
}
