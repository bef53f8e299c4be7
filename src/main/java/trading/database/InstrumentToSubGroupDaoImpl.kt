/*
 * Implements InstrumentToSubGroupDao on Room for the table that links instruments to sub-groups,
 * with two operations: clearing every link, and reading one sub-group's instruments a page at a
 * time. The clear reuses a single SharedSQLiteStatement built in init, runs it in a write
 * transaction and releases it afterwards. The paged read binds sub-group id, limit and offset and
 * joins Instrument with InstrumentToSubGroupReference. It turns each row into an InstrumentEntity
 * by column position, with Converters decoding the icon URLs and parseExecutionMode decoding the
 * mode.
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
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentToSubGroupDao
import java.util.concurrent.Callable
import trading.model.InstrumentEntity

/**
 * Every statement and transaction in this class goes through the RoomDatabase given here.
 */
class InstrumentToSubGroupDaoImpl(
    private val __db: RoomDatabase,
) : InstrumentToSubGroupDao {
    /**
     * Converters instance owned by this DAO, needed to rebuild the iconUrls list from its stored
     * text.
     */
    private val converters: Converters = Converters()

    private val __deleteAllStatement: SharedSQLiteStatement

    init {
        // The only write statement here; it has no parameters, so nothing is bound before it runs.
        this.__deleteAllStatement = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String {
                val _query: String = "DELETE FROM InstrumentToSubGroupReference"
                return _query
            }
        }
    }

    /**
     * Removes all sub-group links without touching Instrument rows; when there are no rows, the
     * delete simply affects nothing.
     */
    override suspend fun clear() {
        CoroutinesRoom.execute(__db, true,
            object : Callable<Unit> {
                public override fun call() {
                    // The statement is taken from the shared holder first and handed back in the
                    // outer finally, whatever the transaction's outcome.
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
     * Gives back at most limit instruments of subGroupId after skipping offset matches; with limit
     * 10 and offset 0, that is the first ten rows of the join. No ORDER BY is given, so which rows
     * fall on a page depends on the order SQLite produces.
     */
    override suspend fun getInstrumentsBySubGroupId(
        subGroupId: String,
        limit: Int,
        offset: Int,
    ): List<InstrumentEntity> {
        // Selecting by explicit column names fixes the positions read below. The inner join emits
        // one row per matching link, so two links from one instrument to the same sub-group would
        // list it twice.
        val _sql: String =
            "SELECT `id`, `accountId`, `name`, `iconUrls`, `description`, `bid`, `ask`, `minVolume`, `maxVolume`, `defaultVolume`, `lastOrderVolume`, `stepVolume`, `contractSize`, `digits`, `pipPosition`, `spread`, `unitOfMeasure`, `quoteAsset`, `changePercentage`, `isEnabled`, `isFavorite`, `dayOpen`, `stopsLevel`, `executionMode`, `stopsLevelUnit` FROM (\n        SELECT * FROM Instrument instrument\n        INNER JOIN InstrumentToSubGroupReference reference\n        ON instrument.id = reference.instrumentId\n        WHERE reference.subGroupId = ?\n        LIMIT ? OFFSET ?\n        )"
        // Three bind slots, one per ? in the SQL, bound in order as sub-group id, limit and
        // offset.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, subGroupId)
        _argIndex = 2
        // Bound as Long; a negative limit makes SQLite return every remaining row.
        _statement.bindLong(_argIndex, limit.toLong())
        _argIndex = 3
        _statement.bindLong(_argIndex, offset.toLong())
        // Signal through which coroutine cancellation can interrupt the query.
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        // Room executes the callable in a transaction (true), away from the caller's thread, and
        // returns the list to the suspended caller.
        return CoroutinesRoom.execute(__db, true, _cancellationSignal,
            object : Callable<List<InstrumentEntity>> {
                public override fun call(): List<InstrumentEntity> {
                    // Opening a transaction here keeps every row of the result from the same
                    // database state, even if the cursor is filled in several windows.
                    __db.beginTransaction()
                    try {
                        val _cursor: Cursor = query(__db, _statement, false, null)
                        try {
                            // Each constant is the column's position in the outer SELECT list.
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
                            // The initial capacity is the row count; when the sub-group has no
                            // instruments, the list comes back empty.
                            val _result: MutableList<InstrumentEntity> =
                                ArrayList<InstrumentEntity>(_cursor.getCount())
                            while (_cursor.moveToNext()) {
                                val _item: InstrumentEntity
                                val _tmpId: String
                                // The id, name and other required columns are read directly,
                                // relying on the schema to keep NULL out.
                                _tmpId = _cursor.getString(_columnIndexOfId)
                                val _tmpAccountId: Long
                                _tmpAccountId = _cursor.getLong(_columnIndexOfAccountId)
                                val _tmpName: String
                                _tmpName = _cursor.getString(_columnIndexOfName)
                                val _tmpIconUrls: List<String>
                                val _tmp: String
                                _tmp = _cursor.getString(_columnIndexOfIconUrls)
                                // A null decode of iconUrls throws an IllegalStateException via
                                // error(), so one bad row aborts the page instead of returning a
                                // partial list.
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
                                // Checked with isNull before reading, since getDouble cannot
                                // express NULL and would give a number instead.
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
                                // A stored 0 maps to false; 1 or any other non-zero integer maps
                                // to true.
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
                                    // A NULL column stays a null mode; any text is passed to
                                    // parseExecutionMode, which throws on unknown names.
                                    _tmpExecutionMode = parseExecutionMode(_cursor.getString(_columnIndexOfExecutionMode))
                                }
                                val _tmpStopsLevelUnit: String?
                                if (_cursor.isNull(_columnIndexOfStopsLevelUnit)) {
                                    _tmpStopsLevelUnit = null
                                } else {
                                    _tmpStopsLevelUnit = _cursor.getString(_columnIndexOfStopsLevelUnit)
                                }
                                // Arguments are passed by position in the same order as the
                                // columns, so the constructor's parameter order must match.
                                _item =
                                    InstrumentEntity(_tmpId,_tmpAccountId,_tmpName,_tmpIconUrls,_tmpDescription,_tmpBid,_tmpAsk,_tmpMinVolume,_tmpMaxVolume,_tmpDefaultVolume,_tmpLastOrderVolume,_tmpStepVolume,_tmpContractSize,_tmpDigits,_tmpPipPosition,_tmpSpread,_tmpUnitOfMeasure,_tmpQuoteAsset,_tmpChangePercentage,_tmpIsEnabled,_tmpIsFavorite,_tmpDayOpen,_tmpStopsLevel,_tmpExecutionMode,_tmpStopsLevelUnit)
                                _result.add(_item)
                            }
                            // Reached only when the loop finishes without an exception; otherwise
                            // endTransaction rolls back because this mark is missing.
                            __db.setTransactionSuccessful()
                            return _result
                        } finally {
                            // Closing the cursor and releasing the query happen before
                            // endTransaction, on every exit path.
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
     * Matches the stored text exactly and case-sensitively; for instance "Exchange" maps to
     * Exchange, and anything else throws IllegalArgumentException.
     */
    private fun parseExecutionMode(_value: String): ExecutionMode = when (_value) {
        "Market" -> ExecutionMode.Market
        "Request" -> ExecutionMode.Request
        "Instant" -> ExecutionMode.Instant
        "Exchange" -> ExecutionMode.Exchange
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    /**
     * An empty list tells Room to supply no converter classes; Converters is created directly
     * above.
     */
    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
