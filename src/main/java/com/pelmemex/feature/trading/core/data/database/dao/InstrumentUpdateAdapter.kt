/*
 * Updates an existing Instrument row from an InstrumentEntity, using the same column order and
 * encodings as InstrumentInsertAdapter plus a trailing WHERE key. bind fills the 25 SET
 * placeholders, then binds id again as the 26th, so the row rewritten is the one whose id equals
 * entity.id. This adapter and the insert adapter encode fields separately. A change to one
 * column's storage form must therefore be made in both, and in QuotesDaoImpl's reader.
 */
package com.pelmemex.feature.trading.core.data.database.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.bidask.ExecutionMode
import trading.model.InstrumentEntity

class InstrumentUpdateAdapter(
    database: RoomDatabase,
    private val dao: QuotesDaoImpl,
) : EntityDeletionOrUpdateAdapter<InstrumentEntity>(database) {
    /**
     * Placeholders 1 to 25 follow this SET list in order, and placeholder 26 is the WHERE id. The
     * counts here and in bind must stay equal.
     */
    override fun createQuery(): String = "UPDATE `Instrument` SET `id` = ?,`accountId` = ?,`name` = ?,`iconUrls` = ?,`description` = ?,`bid` = ?,`ask` = ?,`minVolume` = ?,`maxVolume` = ?,`defaultVolume` = ?,`lastOrderVolume` = ?,`stepVolume` = ?,`contractSize` = ?,`digits` = ?,`pipPosition` = ?,`spread` = ?,`unitOfMeasure` = ?,`quoteAsset` = ?,`changePercentage` = ?,`isEnabled` = ?,`isFavorite` = ?,`dayOpen` = ?,`stopsLevel` = ?,`executionMode` = ?,`stopsLevelUnit` = ? WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: InstrumentEntity) {
        statement.bindString(1, entity.id)
        statement.bindLong(2, entity.accountId)
        statement.bindString(3, entity.name)
        // The DAO's shared converter serializes iconUrls, so the text matches what the insert
        // adapter writes.
        val _tmp: String = dao.__converters.fromListString(entity.iconUrls)
        statement.bindString(4, _tmp)
        statement.bindString(5, entity.description)
        statement.bindDouble(6, entity.bid)
        statement.bindDouble(7, entity.ask)
        statement.bindDouble(8, entity.minVolume)
        statement.bindDouble(9, entity.maxVolume)
        statement.bindDouble(10, entity.defaultVolume)
        // Absent nullable fields are bound as SQL NULL, since the typed bind methods accept only
        // non-null values.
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
        // isEnabled and isFavorite are stored as 1 or 0.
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
            // The enum becomes its name text, such as "Instant" for ExecutionMode.Instant.
            val _tmp_3: String = dao.executionModeToString(_tmpExecutionMode)
            statement.bindString(24, _tmp_3)
        }
        val _tmpStopsLevelUnit: String? = entity.stopsLevelUnit
        if (_tmpStopsLevelUnit == null) {
            statement.bindNull(25)
        } else {
            statement.bindString(25, _tmpStopsLevelUnit)
        }
        // This WHERE key is the same id bound at index 1, so setting id here never moves the row
        // to a different key.
        statement.bindString(26, entity.id)
    }
}
