/*
 * Implements InstrumentToGroupDao on Room for the table that links instruments to groups, with
 * three operations: clearing every link, deleting the links of one group, and paging through the
 * instruments of a group. Both deletes use SharedSQLiteStatement objects built in init, run them
 * inside a write transaction and release the statement afterwards. The paging read binds group id,
 * limit and offset and joins Instrument with InstrumentToGroupReference. It then maps each cursor
 * row into an InstrumentEntity by fixed column position, decoding icon URLs through Converters and
 * the execution mode through parseExecutionMode.
 */
package trading.database

import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.bidask.ExecutionMode
import com.pelmemex.direct.data.local.Converters
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentToGroupDao
import java.util.concurrent.Callable
import trading.model.InstrumentEntity

/**
 * All statements, queries and transactions below run against the RoomDatabase passed in here.
 */
class InstrumentToGroupDaoImpl(
    private val __db: RoomDatabase,
) : InstrumentToGroupDao {
    /**
     * Private Converters instance, used here only to turn the stored iconUrls text into a list of
     * strings.
     */
    private val converters: Converters = Converters()

    private val __deleteByGroupStatement: SharedSQLiteStatement

    private val __deleteAllStatement: SharedSQLiteStatement

    init {
        // Parameterised delete for one group; removeByGroupId binds the id at index 1 each time it
        // acquires the statement.
        this.__deleteByGroupStatement = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String {
                val _query: String = "DELETE FROM InstrumentToGroupReference WHERE groupId=?"
                return _query
            }
        }
        // Unfiltered delete of every link row, used by clear.
        this.__deleteAllStatement = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String {
                val _query: String = "DELETE FROM InstrumentToGroupReference"
                return _query
            }
        }
    }

    /**
     * Empties InstrumentToGroupReference while leaving Instrument rows in place, since only the
     * link table is named.
     */
    override suspend fun clear() {
        CoroutinesRoom.execute(__db, true,
            object : Callable<Unit> {
                public override fun call() {
                    // Acquired before the transaction opens and released in the outer finally, so
                    // the statement goes back for reuse even when the delete throws.
                    val _stmt: SupportSQLiteStatement = __deleteAllStatement.acquire()
                    try {
                        __db.beginTransaction()
                        try {
                            _stmt.executeUpdateDelete()
                            __db.setTransactionSuccessful()
                        } finally {
                            __db.endTransaction()
                        }
                    } finally {
                        __deleteAllStatement.release(_stmt)
                    }
                }
            })
    }

    /**
     * Returns up to limit instruments linked to groupId after skipping offset matches; for
     * example, limit 20 and offset 40 give rows 41 to 60 of the join. With no ORDER BY, SQLite
     * decides which rows land on each page.
     */
    override suspend fun getInstrumentsByGroupId(
        groupId: String,
        limit: Int,
        offset: Int,
    ): List<InstrumentEntity> {
        // The outer list fixes the column order that the index constants below depend on, so a
        // column added or moved here means updating both. An instrument linked to the same group
        // by two reference rows would come back twice.
        val _sql: String =
            "SELECT `id`, `accountId`, `name`, `iconUrls`, `description`, `bid`, `ask`, `minVolume`, `maxVolume`, `defaultVolume`, `lastOrderVolume`, `stepVolume`, `contractSize`, `digits`, `pipPosition`, `spread`, `unitOfMeasure`, `quoteAsset`, `changePercentage`, `isEnabled`, `isFavorite`, `dayOpen`, `stopsLevel`, `executionMode`, `stopsLevelUnit` FROM (\n        SELECT * FROM Instrument instrument\n        INNER JOIN InstrumentToGroupReference reference\n        ON instrument.id = reference.instrumentId\n        WHERE reference.groupId = ?\n        LIMIT ? OFFSET ?\n        )"
        // Pooled query with three bind slots, filled in placeholder order: group id, then limit,
        // then offset.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, groupId)
        _argIndex = 2
        // Widened to Long for binding; SQLite treats a negative LIMIT as no upper bound.
        _statement.bindLong(_argIndex, limit.toLong())
        _argIndex = 3
        _statement.bindLong(_argIndex, offset.toLong())
        // Lets a cancelled coroutine interrupt the running query.
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        // true asks Room to run the callable inside a transaction, away from the caller's thread.
        return CoroutinesRoom.execute(__db, true, _cancellationSignal,
            object : Callable<List<InstrumentEntity>> {
                public override fun call(): List<InstrumentEntity> {
                    // The read is wrapped in its own transaction so the whole result comes from
                    // one database state, however many cursor windows it spans.
                    __db.beginTransaction()
                    try {
                        val _cursor: Cursor = query(__db, _statement, false, null)
                        try {
                            // Positions in the outer SELECT list, fixed rather than looked up by
                            // column name.
                            val _columnIndexOfId: Int = 0
                            val _columnIndexOfAccountId: Int = 1
                            val _columnIndexOfName: Int = 2
                            val _columnIndexOfIconUrls: Int = 3
                            val _columnIndexOfDescription: Int = 4
                            val _columnIndexOfBid: Int = 5
                            val _columnIndexOfAsk: Int = 6
                            val _columnIndexOfMinVolume: Int = 7
                            val _columnIndexOfMaxVolume: Int = 8
                            val _columnIndexOfDefaultVolume: Int = 9
                            val _columnIndexOfLastOrderVolume: Int = 10
                            val _columnIndexOfStepVolume: Int = 11
                            val _columnIndexOfContractSize: Int = 12
                            val _columnIndexOfDigits: Int = 13
                            val _columnIndexOfPipPosition: Int = 14
                            val _columnIndexOfSpread: Int = 15
                            val _columnIndexOfUnitOfMeasure: Int = 16
                            val _columnIndexOfQuoteAsset: Int = 17
                            val _columnIndexOfChangePercentage: Int = 18
                            val _columnIndexOfIsEnabled: Int = 19
                            val _columnIndexOfIsFavorite: Int = 20
                            val _columnIndexOfDayOpen: Int = 21
                            val _columnIndexOfStopsLevel: Int = 22
                            val _columnIndexOfExecutionMode: Int = 23
                            val _columnIndexOfStopsLevelUnit: Int = 24
                            // Sized to the row count up front; a group with no links yields an
                            // empty list.
                            val _result: MutableList<InstrumentEntity> =
                                ArrayList<InstrumentEntity>(_cursor.getCount())
                            while (_cursor.moveToNext()) {
                                val _item: InstrumentEntity
                                val _tmpId: String
                                // Columns read without an isNull check rely on the schema to keep
                                // them non-null.
                                _tmpId = _cursor.getString(_columnIndexOfId)
                                val _tmpAccountId: Long
                                _tmpAccountId = _cursor.getLong(_columnIndexOfAccountId)
                                val _tmpName: String
                                _tmpName = _cursor.getString(_columnIndexOfName)
                                val _tmpIconUrls: List<String>
                                val _tmp: String
                                _tmp = _cursor.getString(_columnIndexOfIconUrls)
                                // Converters decodes the stored text into icon URLs; a null result
                                // stops the read with an IllegalStateException from error(), so no
                                // partial list is returned.
                                val _tmp_1: List<String>? = converters.toListString(_tmp)
                                if (_tmp_1 == null) {
                                    error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                                } else {
                                    _tmpIconUrls = _tmp_1
                                }
                                val _tmpDescription: String
                                _tmpDescription = _cursor.getString(_columnIndexOfDescription)
                                val _tmpBid: Double
                                _tmpBid = _cursor.getDouble(_columnIndexOfBid)
                                val _tmpAsk: Double
                                _tmpAsk = _cursor.getDouble(_columnIndexOfAsk)
                                val _tmpMinVolume: Double
                                _tmpMinVolume = _cursor.getDouble(_columnIndexOfMinVolume)
                                val _tmpMaxVolume: Double
                                _tmpMaxVolume = _cursor.getDouble(_columnIndexOfMaxVolume)
                                val _tmpDefaultVolume: Double
                                _tmpDefaultVolume = _cursor.getDouble(_columnIndexOfDefaultVolume)
                                // Nullable columns are tested with isNull first, because numeric
                                // getters do not return null for a NULL column.
                                val _tmpLastOrderVolume: Double?
                                if (_cursor.isNull(_columnIndexOfLastOrderVolume)) {
                                    _tmpLastOrderVolume = null
                                } else {
                                    _tmpLastOrderVolume = _cursor.getDouble(_columnIndexOfLastOrderVolume)
                                }
                                val _tmpStepVolume: Double
                                _tmpStepVolume = _cursor.getDouble(_columnIndexOfStepVolume)
                                val _tmpContractSize: Double
                                _tmpContractSize = _cursor.getDouble(_columnIndexOfContractSize)
                                val _tmpDigits: Int
                                _tmpDigits = _cursor.getInt(_columnIndexOfDigits)
                                val _tmpPipPosition: Int?
                                if (_cursor.isNull(_columnIndexOfPipPosition)) {
                                    _tmpPipPosition = null
                                } else {
                                    _tmpPipPosition = _cursor.getInt(_columnIndexOfPipPosition)
                                }
                                val _tmpSpread: Int?
                                if (_cursor.isNull(_columnIndexOfSpread)) {
                                    _tmpSpread = null
                                } else {
                                    _tmpSpread = _cursor.getInt(_columnIndexOfSpread)
                                }
                                val _tmpUnitOfMeasure: String
                                _tmpUnitOfMeasure = _cursor.getString(_columnIndexOfUnitOfMeasure)
                                val _tmpQuoteAsset: String
                                _tmpQuoteAsset = _cursor.getString(_columnIndexOfQuoteAsset)
                                val _tmpChangePercentage: Double
                                _tmpChangePercentage = _cursor.getDouble(_columnIndexOfChangePercentage)
                                val _tmpIsEnabled: Boolean
                                val _tmp_2: Int
                                _tmp_2 = _cursor.getInt(_columnIndexOfIsEnabled)
                                // Booleans are stored as integers: 0 is false, and any other
                                // value, such as 1 or 2, is true.
                                _tmpIsEnabled = _tmp_2 != 0
                                val _tmpIsFavorite: Boolean
                                val _tmp_3: Int
                                _tmp_3 = _cursor.getInt(_columnIndexOfIsFavorite)
                                _tmpIsFavorite = _tmp_3 != 0
                                val _tmpDayOpen: Double
                                _tmpDayOpen = _cursor.getDouble(_columnIndexOfDayOpen)
                                val _tmpStopsLevel: Int?
                                if (_cursor.isNull(_columnIndexOfStopsLevel)) {
                                    _tmpStopsLevel = null
                                } else {
                                    _tmpStopsLevel = _cursor.getInt(_columnIndexOfStopsLevel)
                                }
                                val _tmpExecutionMode: ExecutionMode?
                                if (_cursor.isNull(_columnIndexOfExecutionMode)) {
                                    _tmpExecutionMode = null
                                } else {
                                    // Only non-null text reaches parseExecutionMode, so a NULL
                                    // column gives a null mode while an unknown name fails the
                                    // whole page.
                                    _tmpExecutionMode = parseExecutionMode(_cursor.getString(_columnIndexOfExecutionMode))
                                }
                                val _tmpStopsLevelUnit: String?
                                if (_cursor.isNull(_columnIndexOfStopsLevelUnit)) {
                                    _tmpStopsLevelUnit = null
                                } else {
                                    _tmpStopsLevelUnit = _cursor.getString(_columnIndexOfStopsLevelUnit)
                                }
                                // Arguments are positional and are passed in the same order as the
                                // columns, which must match the InstrumentEntity constructor's
                                // parameter order.
                                _item =
                                    InstrumentEntity(_tmpId,_tmpAccountId,_tmpName,_tmpIconUrls,_tmpDescription,_tmpBid,_tmpAsk,_tmpMinVolume,_tmpMaxVolume,_tmpDefaultVolume,_tmpLastOrderVolume,_tmpStepVolume,_tmpContractSize,_tmpDigits,_tmpPipPosition,_tmpSpread,_tmpUnitOfMeasure,_tmpQuoteAsset,_tmpChangePercentage,_tmpIsEnabled,_tmpIsFavorite,_tmpDayOpen,_tmpStopsLevel,_tmpExecutionMode,_tmpStopsLevelUnit)
                                _result.add(_item)
                            }
                            // Reached only after every row has been mapped; an exception before
                            // this point leaves the transaction unmarked, and endTransaction then
                            // rolls it back.
                            __db.setTransactionSuccessful()
                            return _result
                        } finally {
                            // The cursor and the pooled query are freed on success and failure
                            // alike, before the outer finally ends the transaction.
                            _cursor.close()
                            _statement.release()
                        }
                    } finally {
                        __db.endTransaction()
                    }
                }
            })
    }

    /**
     * Deletes the link rows of one group and leaves the Instrument rows themselves in place.
     */
    override suspend fun removeByGroupId(groupId: String) {
        CoroutinesRoom.execute(__db, true,
            object : Callable<Unit> {
                public override fun call() {
                    val _stmt: SupportSQLiteStatement = __deleteByGroupStatement.acquire()
                    var _argIndex: Int = 1
                    // The group id is bound on the acquired statement before the transaction
                    // begins; a group with no links deletes nothing.
                    _stmt.bindString(_argIndex, groupId)
                    try {
                        __db.beginTransaction()
                        try {
                            _stmt.executeUpdateDelete()
                            __db.setTransactionSuccessful()
                        } finally {
                            __db.endTransaction()
                        }
                    } finally {
                        // Returns the shared statement so the next removeByGroupId call can reuse
                        // it.
                        __deleteByGroupStatement.release(_stmt)
                    }
                }
            })
    }

    /**
     * Exact, case-sensitive match on the stored name: "Instant" gives Instant, while "instant" or
     * any unknown text throws IllegalArgumentException.
     */
    private fun parseExecutionMode(_value: String): ExecutionMode = when (_value) {
        "Market" -> ExecutionMode.Market
        "Request" -> ExecutionMode.Request
        "Instant" -> ExecutionMode.Instant
        "Exchange" -> ExecutionMode.Exchange
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * Reports no type converters for Room to provide; this class creates its own Converters.
     */
    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
