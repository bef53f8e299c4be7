/*
 * Writes an InstrumentEntity as a new Instrument row. Room compiles the INSERT from createQuery
 * and calls bind for each entity, which fills the 25 placeholders strictly in the column order
 * listed there. Two values depend on the owning QuotesDaoImpl: its shared converter serializes
 * iconUrls, and its enum-to-text mapping encodes executionMode. Rows therefore use the same text
 * forms that QuotesDaoImpl.containsInstrument parses back.
 */
package com.pelmemex.feature.trading.core.data.database.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.bidask.ExecutionMode
import trading.model.InstrumentEntity

class InstrumentInsertAdapter(
    database: RoomDatabase,
    private val dao: QuotesDaoImpl,
) : EntityInsertionAdapter<InstrumentEntity>(database) {
    /**
     * Each placeholder index in bind is the position in this column list, for example index 11 is
     * lastOrderVolume and index 25 is stopsLevelUnit. Adding a column shifts every later index.
     */
    override fun createQuery(): String = "INSERT INTO `Instrument` (`id`,`accountId`,`name`,`iconUrls`,`description`,`bid`,`ask`,`minVolume`,`maxVolume`,`defaultVolume`,`lastOrderVolume`,`stepVolume`,`contractSize`,`digits`,`pipPosition`,`spread`,`unitOfMeasure`,`quoteAsset`,`changePercentage`,`isEnabled`,`isFavorite`,`dayOpen`,`stopsLevel`,`executionMode`,`stopsLevelUnit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: InstrumentEntity) {
        statement.bindString(1, entity.id)
        statement.bindLong(2, entity.accountId)
        statement.bindString(3, entity.name)
        // The list of icon URLs goes into a single text column as the string the converter
        // produces.
        val _tmp: String = dao.__converters.fromListString(entity.iconUrls)
        statement.bindString(4, _tmp)
        statement.bindString(5, entity.description)
        statement.bindDouble(6, entity.bid)
        statement.bindDouble(7, entity.ask)
        statement.bindDouble(8, entity.minVolume)
        statement.bindDouble(9, entity.maxVolume)
        statement.bindDouble(10, entity.defaultVolume)
        // bindDouble takes a non-null value, so a missing lastOrderVolume is written as SQL NULL
        // through bindNull. The other nullable fields below follow the same pattern.
        val _tmpLastOrderVolume: Double? = entity.lastOrderVolume
        if (_tmpLastOrderVolume == null) {
            statement.bindNull(11)
        } else {
            statement.bindDouble(11, _tmpLastOrderVolume)
        }
        statement.bindDouble(12, entity.stepVolume)
        statement.bindDouble(13, entity.contractSize)
        statement.bindLong(14, entity.digits.toLong())
        val _tmpPipPosition: Int? = entity.pipPosition
        if (_tmpPipPosition == null) {
            statement.bindNull(15)
        } else {
            statement.bindLong(15, _tmpPipPosition.toLong())
        }
        val _tmpSpread: Int? = entity.spread
        if (_tmpSpread == null) {
            statement.bindNull(16)
        } else {
            statement.bindLong(16, _tmpSpread.toLong())
        }
        statement.bindString(17, entity.unitOfMeasure)
        statement.bindString(18, entity.quoteAsset)
        statement.bindDouble(19, entity.changePercentage)
        // Booleans are stored as integers, 1 for true and 0 for false.
        val _tmp_1: Int = if (entity.isEnabled) 1 else 0
        statement.bindLong(20, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isFavorite) 1 else 0
        statement.bindLong(21, _tmp_2.toLong())
        statement.bindDouble(22, entity.dayOpen)
        val _tmpStopsLevel: Int? = entity.stopsLevel
        if (_tmpStopsLevel == null) {
            statement.bindNull(23)
        } else {
            statement.bindLong(23, _tmpStopsLevel.toLong())
        }
        val _tmpExecutionMode: ExecutionMode? = entity.executionMode
        if (_tmpExecutionMode == null) {
            statement.bindNull(24)
        } else {
            // For example, ExecutionMode.Market is stored as the text "Market".
            val _tmp_3: String = dao.executionModeToString(_tmpExecutionMode)
            statement.bindString(24, _tmp_3)
        }
        val _tmpStopsLevelUnit: String? = entity.stopsLevelUnit
        if (_tmpStopsLevelUnit == null) {
            statement.bindNull(25)
        } else {
            statement.bindString(25, _tmpStopsLevelUnit)
        }
    }
}
