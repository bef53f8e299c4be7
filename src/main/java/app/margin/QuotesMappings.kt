/*
 * Turns a start-screen symbols response into database rows for one account, and turns stored rows
 * back into domain models. toEntities builds every id by prefixing names with the account id, so
 * all rows of one account share that prefix and the reference rows point at ids built the same
 * way. toInstrument and toGroup read those rows back as the domain Instrument and TradingGroup.
 */
package app.margin

import app.bidask.Instrument
import app.bidask.InstrumentIconUrl
import app.mapping.SymbolExecutionModeMappingKt
import com.pelmemex.feature.trading.core.data.model.response.StartScreenSymbolsResponse
import com.pelmemex.feature.trading.core.data.model.response.SymbolsGroupResponse
import com.pelmemex.feature.trading.core.domain.model.TradingGroup
import trading.model.InstrumentEntity
import trading.model.InstrumentToGroupReference
import trading.model.InstrumentToSubGroupReference
import trading.model.TradingGroupEntity
import trading.model.TradingSubGroupEntity

/** The rows that InstrumentRepository.saveQuotes writes for one account. */
class QuotesEntities(
    val groupEntities: List<TradingGroupEntity>,
    val subGroupEntities: List<TradingSubGroupEntity>,
    val instrumentEntities: List<InstrumentEntity>,
    val instrumentToGroupReferences: List<InstrumentToGroupReference>,
    val instrumentToSubGroupReferences: List<InstrumentToSubGroupReference>,
)

/**
 * The start-screen symbols of an account as rows: one instrument per symbol (its last order volume kept from
 * [tradedInstruments]), the server's groups with their sub-groups, and the "Favorites" group with [favorites].
 */
fun StartScreenSymbolsResponse.toEntities(
    accountId: Long,
    favorites: List<String>,
    icons: (String) -> List<String>,
    tradedInstruments: List<InstrumentEntity>?,
    iconBaseUrl: String,
): QuotesEntities {
    /**
     * Instrument ids are "accountId:name"; for example, account 42 and symbol EURUSD give
     * "42:EURUSD". The reference rows below rebuild ids with this same lambda, so their ids match
     * the instrument rows.
     */
    val instrumentId = { name: String -> "$accountId:$name" }
    /**
     * Traded instruments are keyed by name, so a last order volume survives a refresh only for a
     * symbol the response still lists. A null list keeps none, and among duplicate names
     * associateBy keeps the last.
     */
    val traded = tradedInstruments.orEmpty().associateBy { it.name }
    /**
     * One instrument per symbol, in response order. isFavorite tests membership in favorites, and
     * the execution mode is mapped only when the symbol has one.
     */
    val instruments = symbols.map {
        InstrumentEntity(
            id = instrumentId(it.name), accountId = accountId, name = it.name, iconUrls = icons(it.name),
            description = it.description, bid = it.price.bid, ask = it.price.ask, minVolume = it.minVolume,
            maxVolume = it.maxVolume, defaultVolume = it.defaultVolume, lastOrderVolume = traded[it.name]?.lastOrderVolume,
            stepVolume = it.stepVolume, contractSize = it.contractSize, digits = it.digits, pipPosition = it.pipPosition,
            spread = it.spread, unitOfMeasure = it.unitOfMeasure, quoteAsset = it.quoteAsset,
            changePercentage = it.price.changePercentage, isEnabled = it.isEnabled, isFavorite = it.name in favorites,
            dayOpen = it.price.dayOpen, stopsLevel = it.stopsLevel,
            executionMode = it.executionMode?.let(SymbolExecutionModeMappingKt::toSymbolExecutionMode),
            stopsLevelUnit = it.stopsLevelUnit,
        )
    }
    /**
     * These are the names of the instruments actually built. References to symbols the response
     * does not list are filtered out against this set, so no reference points at a missing
     * instrument row.
     */
    val known = instruments.map { it.name }.toSet()
    /**
     * Favorites is prepended as a group with no sub-groups, so its instrument references come
     * straight from the favorites list.
     */
    val allGroups = listOf(SymbolsGroupResponse("Favorites", favorites, emptyList())) + groups
    /**
     * A group's id is "accountId:groupName"; for example, "42:Forex".
     */
    val groupEntities = allGroups.map { TradingGroupEntity("$accountId:${it.name}", accountId, it.name) }
    /**
     * A sub-group's id is "accountId:group:sub", and its parent is the group id. Its icon is the
     * base URL followed by "sub.svg". The response sub-group is kept in the pair so that its
     * symbol names can be linked below.
     */
    val subGroups = allGroups.flatMap { group ->
        group.subGroups.map { TradingSubGroupEntity("$accountId:${group.name}:${it.name}", "$accountId:${group.name}", it.name, "$iconBaseUrl${it.name}.svg") to it }
    }
    /**
     * distinct() drops names repeated within one group or sub-group, so each reference row is
     * written once.
     */
    return QuotesEntities(
        groupEntities = groupEntities,
        subGroupEntities = subGroups.map { it.first },
        instrumentEntities = instruments,
        instrumentToGroupReferences = allGroups.flatMap { group ->
            group.symbolNames.filter { it in known }.distinct().map { InstrumentToGroupReference(instrumentId(it), "$accountId:${group.name}") }
        },
        instrumentToSubGroupReferences = subGroups.flatMap { (entity, group) ->
            group.symbolNames.filter { it in known }.distinct().map { InstrumentToSubGroupReference(instrumentId(it), entity.id) }
        },
    )
}

/**
 * A stored last order volume replaces the default volume, so the instrument starts from the volume
 * last traded. The numeric fields become BigDecimal.
 */
fun InstrumentEntity.toInstrument() = Instrument(
    id = id, name = name, iconUrls = iconUrls.map { InstrumentIconUrl(it) }, description = description,
    ask = ask.toBigDecimal(), bid = bid.toBigDecimal(), minVolume = minVolume.toBigDecimal(), maxVolume = maxVolume.toBigDecimal(),
    defaultVolume = (lastOrderVolume ?: defaultVolume).toBigDecimal(), stepVolume = stepVolume.toBigDecimal(),
    contractSize = contractSize.toBigDecimal(), digits = digits, pipPosition = pipPosition, spread = spread,
    quoteAsset = quoteAsset, unitOfMeasure = unitOfMeasure, changePercentage = changePercentage.toBigDecimal(),
    isEnabled = isEnabled, isFavorite = isFavorite, dayOpen = dayOpen.toBigDecimal(), stopsLevel = stopsLevel,
    executionMode = executionMode, stopsLevelUnit = stopsLevelUnit,
)

/**
 * The caller supplies this group's sub-groups, and they are mapped as given, with no check that
 * their parent id is this group.
 */
fun TradingGroupEntity.toGroup(subGroups: List<TradingSubGroupEntity>) =
    TradingGroup(id = id, name = name, subGroups = subGroups.map { TradingGroup.SubGroup(it.id, it.name, it.icon) })
