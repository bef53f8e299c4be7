/*
 * Caches bid/ask symbols and protobuf responses, guarding the symbol map with a mutex. Lookups are
 * answered from that map first, or else by a search over a merged list in a background scope. A
 * second map keeps earlier search results: non-AWAIT modes return those at once as locally cached
 * while the search still runs, and AWAIT waits for the fresh result. Repeat hits in CALL mode are
 * sent to a shared flow, which also gets an empty entry whenever it gains its first subscriber.
 */
package solace.cache

import app.bidask.BidAskSymbol
import app.bidask.BidAskSymbolCallback
import app.bidask.BidAskSymbolCallback.AWAIT
import app.bidask.BidAskSymbolCallback.CALL
import app.bidask.BidAskSymbolWrap
import app.bidask.BidAskSymbolWrap.CacheState.LOCALLY_CACHED
import app.bidask.BidAskSymbolWrap.CacheState.UP_TO_DATE
import app.trading.pairs.findPair
import app.util3.EMPTY
import com.pelmemex.core.solace.common.protobuf.SymbolNamesResProtobuf
import com.pelmemex.core.solace.common.protobuf.SymbolsResProtobuf
import com.pelmemex.core.solace.common.protobuf.response.TradesListResponse
import com.pelmemex.feature.trading.core.data.datasource.solace.SolaceCacheDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SolaceCacheDataSourceImpl @Inject constructor() : SolaceCacheDataSource {

	override val bidAskSymbolFlow: Flow<Pair<String, BidAskSymbol>>
		get() = bidAskFlow

	/**
	 * Volatile lets readers on other threads see the latest reference without taking cacheLock.
	 */
	@Volatile
	override var symbolsRes: SymbolsResProtobuf? = null
		private set

	@Volatile
	override var symbolNamesResMt5: SymbolNamesResProtobuf? = null
		private set

	@Volatile
	override var tradesList: TradesListResponse? = null
		private set

	private val cacheLock = Mutex()

	override suspend fun clearSolaceCache() {
		// resultCache and tradesList are not touched here, so non-AWAIT fetches can still return
		// results found before the clear.
		cacheLock.withLock {
			symbolsRes = null
			symbolNamesResMt5 = null
			symbolCache.clear()
		}
	}

	override suspend fun getBidAskSymbol(
		symbolName: String, 
		mode: BidAskSymbolCallback, 
		symbols: List<BidAskSymbol>
	): BidAskSymbolWrap =
		try {
			// The lock is held only for the map read and is released before fetchBidAskSymbol
			// takes it again, which matters because Mutex is not reentrant.
			cacheLock.withLock { symbolCache[symbolName] }
				?.let { BidAskSymbolWrap(it, UP_TO_DATE) }
				?: fetchBidAskSymbol(symbolName, mode, symbols)
		} catch (e: Exception) {
			// Any exception, including one thrown while awaiting the search, yields the empty wrap
			// instead of propagating.
			BidAskSymbolWrap.empty
		}

	override suspend fun updateBidAskSymbol(symbol: BidAskSymbol) =
		updateBidAskSymbols(listOf(symbol))

	override suspend fun updateBidAskSymbols(symbols: List<BidAskSymbol>) =
		cacheLock.withLock {
			// If two entries share a symbol name, the later one wins.
			symbols.forEach { symbol -> symbolCache[symbol.symbol] = symbol }
		}
	private val symbolCache: MutableMap<String, BidAskSymbol> = mutableMapOf()
	
	
	/**
	 * SupervisorJob keeps a failed search from cancelling the scope and the init collector.
	 */
	private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
	private val fetchLock = Mutex()
	private val resultCache = HashMap<String, BidAskSymbol>()
	private val bidAskFlow = MutableSharedFlow<Pair<String, BidAskSymbol>>()

	init {
		// Emits an empty entry each time the flow gains its first subscriber
		bidAskFlow.subscriptionCount
			.map { count -> count > 0 }
			.distinctUntilChanged()
			.onEach { hasSubscribers ->
				if (hasSubscribers) bidAskFlow.emit(String.EMPTY to BidAskSymbol.empty())
			}
			.launchIn(scope)
	}

	private fun fetchAsync(
		symbolsCopy: MutableList<BidAskSymbol>,
		symbolName: String,
		mode: BidAskSymbolCallback,
		symbols: List<BidAskSymbol>
	) =
		scope.async {
			symbolsCopy += symbols
			val result = findPair(symbolsCopy, symbolName)
			// A failed search stores nothing, so an earlier hit for the name stays available.
			if (result == null) {
				null
			} else {
				// The write returns the earlier result, so CALL emits only when this name already had
				// a result, never on its first lookup.
				val isCalledCache = fetchLock.withLock { resultCache.put(symbolName, result) != null }
				if (mode == CALL && isCalledCache)
					// Emitting in its own coroutine lets the search result return without waiting
					// on slow subscribers.
					scope.launch { bidAskFlow.emit(symbolName to result) }
				result
			}
		}

	private suspend fun fetchBidAskSymbol(
		symbolName: String,
		mode: BidAskSymbolCallback,
		symbols: List<BidAskSymbol>
	): BidAskSymbolWrap {
		// The snapshot is taken under the lock, so the background search never iterates the live
		// map.
		val symbolsCopy = cacheLock.withLock { symbolCache.values.toMutableList() }
		val job = fetchAsync(symbolsCopy, symbolName, mode, symbols)

		// For example, in CALL mode a name found before returns its stored pair as LOCALLY_CACHED
		// at once, while the new search replaces that pair and emits it. With AWAIT the value may
		// be null when no pair is found.
		if (mode != AWAIT)
			fetchLock.withLock { resultCache[symbolName] }?.let { symbol ->
				return BidAskSymbolWrap(symbol, LOCALLY_CACHED)
			}
		return BidAskSymbolWrap(
			value = job.await(),
			state = UP_TO_DATE
		)
	}
}
