package app.settings.mqtt

import app.mapping.FilteredSymbolsMapper
import app.bidask.BidAskSymbol
import app.bidask.BidAskSymbolCallback
import app.bidask.BidAskSymbolWrap
import app.bidask.FilteredSymbols
import app.bidask.OpenHighLow
import app.margin.toEntities
import app.margin.toInstrument
import app.protocol.mapping.InstrumentRepository
import app.protocol.mapping.MqttTradingRepository
import app.solace.symbols.FilteredSymbolsClient
import app.solace.symbols.SymbolCache
import app.performance.loading.SymbolsLoadTrace
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import app.trading3.TradingCredentials
import com.pelmemex.core.common.di.qualifiers.AzureBlobUrl
import com.pelmemex.core.common.di.qualifiers.DispatcherIO
import com.pelmemex.core.common.di.qualifiers.InstrumentIconEndpoint
import com.pelmemex.core.common.di.qualifiers.RepositoryScope
import com.pelmemex.core.domain.arch.Clearable
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.Outcome.Error
import com.pelmemex.core.domain.arch.Outcome.Success
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.trading.core.data.datasource.solace.SolaceCacheDataSource
import com.pelmemex.feature.trading.core.domain.repository.SolaceRepository
import com.pelmemex.shared.auth.SessionManager
import com.pelmemex.shared.trading.domain.repository.TradingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Serves trading data from three places: live bid/ask and open/high/low data from the Solace
 * sources, instrument records from local storage keyed by account login, and filtered symbols
 * through a cache in front of a remote client.
 */
internal class TradingRepositoryImpl @Inject constructor(
    private val solaceRepository: SolaceRepository,
    private val solaceCacheDataSource: SolaceCacheDataSource,
    private val remoteDataSource: MqttTradingRepository,
    private val localDataSource: InstrumentRepository,
    private val remoteSymbolsSource: FilteredSymbolsClient,
    private val symbolsCache: SymbolCache,
    private val quotesStatus: SymbolsLoadTrace,
    @AzureBlobUrl private val azureBlobUrl: String,
    @InstrumentIconEndpoint private val instrumentIconEndpoint: String,
    @RepositoryScope private val repositoryScope: CoroutineScope,
    @DispatcherIO private val ioDispatcher: CoroutineDispatcher,
    manager :SessionManager

) : TradingRepository, Clearable {

    init {
        // Registers this repository with the session manager's clear callbacks, passing itself as
        // the Clearable.
        manager.addOnClearCallback(this@TradingRepositoryImpl)
    }

    override fun clear() {
        // The wipe runs in the repository scope, so clear() returns before the local instruments
        // and the symbol cache are emptied, and reads made right after it can still see old data.
        repositoryScope.launch {
            localDataSource.clear()
            symbolsCache.clear()
        }
    }

    override suspend fun updateBidAskSymbol(values: List<BidAskSymbol>) {
        solaceCacheDataSource.updateBidAskSymbols(values)
    }

    override suspend fun getBidAskSymbol(
        symbol: String, defValue: BidAskSymbolCallback,
        subscribeList: List<BidAskSymbol>
    ): BidAskSymbolWrap =
        solaceCacheDataSource.getBidAskSymbol(symbol, defValue, subscribeList)

    override val bidAskSymbolFlow: Flow<Pair<String, BidAskSymbol>>
        get() = solaceCacheDataSource.bidAskSymbolFlow

    /**
     * Cache first: a non-null hit for the requested list returns at once without any remote call.
     */
    override suspend fun getFilteredSymbols(
        list: List<String>,
        credentials: TradingCredentials
    ): Outcome<FilteredSymbols, RemoteError<*>> {
        symbolsCache.getSymbols(list)?.let { return Success(it) }
        // On a miss the remote result is mapped and saved before it is returned. An Error is
        // passed through as is and nothing is cached, so the next call with the same list tries
        // the remote source again.
        return when (val response = remoteSymbolsSource.loadFilteredSymbols(list, credentials)) {
            is Success -> {
                val data = response.data
                val entity = FilteredSymbolsMapper.toFilteredSymbols(data)
                symbolsCache.saveSymbols(entity)
                Success(entity)
            }

            is Error -> response
        }
    }

    /**
     * Returns null when local storage holds no instrument for this login and symbol.
     */
    override suspend fun getInstrument(
        accountId: AccountId,
        symbol: String
    ) =
        localDataSource.getInstrument(accountId.login, symbol)?.toInstrument()

    /**
     * Each emission of the stored record is converted to an instrument as it arrives.
     */
    override fun getInstrumentFlow(
        accountId: AccountId,
        symbol: String
    ) =
        localDataSource.getInstrumentFlow(accountId.login, symbol).map { it.toInstrument() }

    override fun getInstrumentIcon(symbol: String) = localDataSource.getIcon(symbol)

    override val openHighLowChangeEvent: Flow<OpenHighLow>
        get() = solaceRepository.openHighLowChangeEvent

    override suspend fun loadAllInstruments(
        accountId: AccountId,
        credentials: TradingCredentials
    ): Outcome<Unit, RemoteError<*>> =
        withContext(ioDispatcher) {
            val instrumentsOutcomeDef = async {
                remoteDataSource.loadAllInstruments(credentials)
            }
            // Favorites are requested alongside the instruments, so the two remote calls overlap
            // instead of running one after the other.
            val favsOutcomeDef = async { remoteDataSource.getFavorites(credentials) }
            when (val instrumentsOutcome = instrumentsOutcomeDef.await()) {
                is Success -> {
                    val list = instrumentsOutcome.data
                    // A failed favorites request does not fail the load: it falls back to an empty
                    // list, and the instruments are saved without favorites.
                    val favs = (favsOutcomeDef.await() as? Success)?.data ?: listOf()
                    // Despite its name, this holds the account login, which keys both the
                    // traded-instrument lookup and the saved quotes.
                    val symbol = accountId.login
                    val tradedInstruments = localDataSource.getTradedInstruments(symbol)
                    // The icon base is the blob URL and the icon endpoint joined with no
                    // separator, so any slash between them must already be part of one of the two
                    // values.
                    localDataSource.saveQuotes(
                        symbol,
                        list.toEntities(
                            symbol,
                            favs,
                            { localDataSource.getIcon(it).map { icon -> icon.url } },
                            tradedInstruments,
                            azureBlobUrl + instrumentIconEndpoint
                        )
                    )
                    // The quotes are marked as loaded only on the success path, after the save
                    // returns. On an instrument error the flag is left untouched.
                    quotesStatus.setQuotesLoaded()
                    Success(Unit)
                }

                is Error -> instrumentsOutcome
            }
        }

}
