/*
 * Reads and writes accounts, instruments, trading groups, sub-groups and favorites for an account
 * id by delegating to six DAOs. It also builds icon URLs for instrument tickers from two injected
 * strings. Paged queries turn a 1-based page into a row offset before calling a DAO.
 * updateFavorites both updates favorites through the instrument DAO and rebuilds the ordered
 * instrument-to-group references of the account's favorite group.
 */
package app.protocol.mapping

import app.bidask.InstrumentIconUrl
import app.format.ValueFormat
import app.margin.QuotesEntities
import com.pelmemex.core.common.di.qualifiers.AzureBlobUrl
import com.pelmemex.core.common.di.qualifiers.InstrumentIconEndpoint
import com.pelmemex.feature.trading.core.data.database.dao.AccountDao
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentDao
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentToGroupDao
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentToSubGroupDao
import com.pelmemex.feature.trading.core.data.database.dao.QuotesDao
import com.pelmemex.feature.trading.core.data.database.dao.TradingGroupDao
import com.pelmemex.feature.trading.core.domain.model.MetalName
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import trading.model.InstrumentEntity
import trading.model.InstrumentToGroupReference
import trading.model.TradingGroupEntity

class InstrumentRepository @Inject constructor(
    private val quotesDao: QuotesDao,
    private val accountDao: AccountDao,
    private val instrumentDao: InstrumentDao,
    private val tradingGroupDao: TradingGroupDao,
    private val instrumentToGroupDao: InstrumentToGroupDao,
    private val instrumentToSubGroupDao: InstrumentToSubGroupDao,
    @param:AzureBlobUrl private val azureBlobUrl: String,
    @param:InstrumentIconEndpoint private val instrumentIconEndpoint: String
) {
    /**
     * Joins base URL, endpoint and code with no separators and adds ".svg", so code "ABC" yields
     * base + endpoint + "ABC.svg". Any slashes must already be in the injected strings.
     */
    private fun buildIconUrl(baseCode: String): InstrumentIconUrl =
        InstrumentIconUrl("$azureBlobUrl$instrumentIconEndpoint$baseCode.svg")

    /**
     * Uses the first MetalName entry, in enum order, whose name occurs anywhere in the ticker.
     * Tickers containing "BITCOINGOLD" never match, and no match gives null.
     */
    private fun findMetalIconUrl(instrumentTicker: String): InstrumentIconUrl? =
        MetalName.entries
            .firstOrNull { !instrumentTicker.contains("BITCOINGOLD") && instrumentTicker.contains(it.name) }
            ?.let { buildIconUrl(it.name) }

    private fun getPairIcons(instrumentTicker: String): List<InstrumentIconUrl>? {
        // A ticker shorter than six characters cannot be split into two three-character codes.
        if (instrumentTicker.length < 6) return null

        // Only the first six characters are used: "ABCDEFX" splits into "ABC" and "DEF", and the
        // trailing "X" is ignored.
        val firstDigramm = instrumentTicker.substring(0 until 3)
        val secondDigramm = instrumentTicker.substring(3 until 6)

        // Both halves must pass ValueFormat.hasValue. Otherwise the null result makes getIcon fall
        // back to a metal icon or a whole-ticker icon.
        return if (ValueFormat.hasValue(firstDigramm) && ValueFormat.hasValue(secondDigramm)) {
            listOf(
                buildIconUrl(firstDigramm),
                buildIconUrl(secondDigramm),
            )
        } else null
    }

    /**
     * Очищает аккаунты, инструменты, торговые группы и связи инструментов с группами в БД
     */
    suspend fun clear() {
        accountDao.clear()
        instrumentDao.clear()
        tradingGroupDao.clear()
        instrumentToGroupDao.clear()
        instrumentToSubGroupDao.clear()
    }

    /**
     * Возвращает Flow ID текущего активного аккаунта.
     */
    fun getActiveAccountIdFlow(): Flow<Long?> = accountDao.getActiveAccountIdFlow()

    suspend fun getFavorites(accountId: Long): List<String> = instrumentDao.getFavorites(accountId)

    /**
     * Returns at least one URL for any non-empty ticker. Leading '#' characters are stripped
     * first, so "#ABCDEF" and "ABCDEF" give the same result. The order of preference is two
     * split-code icons, then a metal icon, then one icon named after the whole code.
     */
    fun getIcon(instrumentTicker: String): List<InstrumentIconUrl> {
        if (instrumentTicker.isEmpty()) return emptyList()
        val instrumentCode = instrumentTicker.trimStart('#')

        // This is computed before the split check, so the metal lookup runs even when the
        // split-code icons end up being used.
        val metalIconUrl = findMetalIconUrl(instrumentCode)

        return getPairIcons(instrumentCode)
            ?: if (metalIconUrl != null) listOf(metalIconUrl)
            else listOf(buildIconUrl(instrumentCode))
    }

    suspend fun getInstrument(accountId: Long, instrumentName: String): InstrumentEntity? =
        instrumentDao.getByName(accountId, instrumentName)

    /**
     * Null rows are dropped, so the flow emits nothing while the instrument is absent and starts
     * emitting once it exists.
     */
    fun getInstrumentFlow(accountId: Long, instrumentName: String): Flow<InstrumentEntity> =
        instrumentDao.getFlowByName(accountId, instrumentName).filterNotNull()

    /**
     * page is 1-based: page 1 gives offset 0, and page 3 with pageSize 20 gives offset 40.
     * pageSize is passed as the row limit.
     */
    suspend fun getInstrumentsByGroupId(
        groupId: String,
        page: Int,
        pageSize: Int
    ): List<InstrumentEntity> = instrumentToGroupDao.getInstrumentsByGroupId(
        groupId,
        pageSize,
        (page - 1) * pageSize
    )

    /**
     * Paging works as in getInstrumentsByGroupId, but groupId is looked up through the sub-group
     * DAO.
     */
    suspend fun getInstrumentsBySubGroupId(
        groupId: String,
        page: Int,
        pageSize: Int
    ): List<InstrumentEntity> = instrumentToSubGroupDao.getInstrumentsBySubGroupId(
        groupId,
        pageSize,
        (page - 1) * pageSize
    )

    suspend fun getTradedInstruments(accountId: Long): List<InstrumentEntity> =
        instrumentDao.getTradedInstruments(accountId)

    fun getTradingGroups(accountId: Long): Flow<List<TradingGroupEntity>> =
        tradingGroupDao.getGroupsFlow(accountId).filterNotNull()

    suspend fun getTradingSubGroups(groupId: String) =
        tradingGroupDao.getSubGroups(groupId)

    /**
     * Passes the account id and all five lists of QuotesEntities to a single DAO call.
     */
    suspend fun saveQuotes(accountId: Long, data: QuotesEntities) {
        quotesDao.saveQuotes(
            accountId,
            data.groupEntities,
            data.subGroupEntities,
            data.instrumentEntities,
            data.instrumentToGroupReferences,
            data.instrumentToSubGroupReferences
        )
    }

    suspend fun searchInstruments(
        accountId: Long,
        page: Int,
        pageSize: Int,
        query: String
    ): List<InstrumentEntity> {
        val offset = (page - 1) * pageSize
        // isBlank treats both empty and whitespace-only queries as no filter, so an unfiltered
        // page is returned.
        return if (query.isBlank()) {
            instrumentDao.getAll(accountId, pageSize, offset)
        } else {
            instrumentDao.search(accountId, pageSize, offset, query)
        }
    }

    suspend fun updateFavorites(accountId: Long, instrumentNames: List<String>) {
        instrumentDao.updateFavorites(
            accountId,
            instrumentNames
        )

        // Suspends until the DAO flow emits a non-null favorite group id and then takes only that
        // value. If no such id ever arrives, this call does not return.
        val favoriteGroupID = tradingGroupDao.getFavoriteGroupId(accountId)
            .filterNotNull()
            .first()

        // Old references are removed first, so instruments dropped from instrumentNames leave the
        // favorite group.
        instrumentToGroupDao.removeByGroupId(favoriteGroupID)

        // Names with no matching instrument produce no reference. Sorting makes the upserted
        // references follow the order of instrumentNames.
        val instruments = instrumentDao
            .getByNames(accountId, instrumentNames)
            .sortedWith(IndexOrderComparator(instrumentNames))
            .map {
                InstrumentToGroupReference(it.id, favoriteGroupID)
            }

        quotesDao.upsertInstrumentToGroupReference(instruments)
    }

    suspend fun updateVolume(
        accountId: Long,
        instrumentName: String,
        volume: Double
    ) = instrumentDao.updateVolume(
        accountId,
        instrumentName,
        volume
    )

    /**
     * Компаратор для сортировки на основе явного порядка (списка order).
     *
     * Позволяет сортировать сущности в том порядке, который задан в списке,
     * а не по значению поля сущности.
     *
     * Пример: если order = ["BTC", "ETH", "DOGE"],
     * сортировка переставит список так, чтобы "BTC" был первым, "ETH" вторым, "DOGE" третьим.
     */
    private class IndexOrderComparator(private val order: List<String>) : Comparator<InstrumentEntity> {
        // indexOf returns the first matching position, or -1 for a name not in order or a null
        // entity. Such entities therefore sort before every listed one.
        override fun compare(o1: InstrumentEntity?, o2: InstrumentEntity?): Int {
            val index1 = order.indexOf(o1?.name)
            val index2 = order.indexOf(o2?.name)
            return index1.compareTo(index2)
        }
    }
}
