/*
 * Reads and writes rows of the Instrument table on a RoomDatabase, turning each row into an
 * InstrumentEntity and turning favorite and volume changes into SQL updates. Each suspend read
 * binds its arguments into a pooled RoomSQLiteQuery and runs it through CoroutinesRoom on a
 * cursor. It then maps the columns into entities and closes the cursor and releases the query in a
 * finally block. The single-row flow variant instead keeps its bound query alive across emissions
 * and reruns it whenever the Instrument table changes. Writes go through two shared statements or
 * a statement compiled per call, each wrapped in an explicit transaction. Every method limits its
 * rows by accountId except clear, which empties the whole table.
 */
package trading.database

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import app.bidask.ExecutionMode
import com.pelmemex.direct.data.local.Converters
import com.pelmemex.feature.trading.core.data.database.dao.InstrumentDao
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import trading.model.InstrumentEntity

/**
 * Implements InstrumentDao on top of the given RoomDatabase, which serves both to run the queries
 * and to open the transactions that each write wraps around its statement.
 */
class InstrumentRoomDao(val database: RoomDatabase) : InstrumentDao {

    /**
     * Decodes the stored iconUrls text into a list for every mapped row; a null result from it
     * makes the whole read throw rather than yield an entity.
     */
    private val converters = Converters()
    /**
     * Compiled once per DAO and reused by every updateVolume call; each acquire must be matched by
     * a release, which the finally block there guarantees even when the update throws.
     */
    private val updateVolumeStatement = UpdateVolumeStatement(database)
    /**
     * Reused by clear for the table-wide delete, with the same pairing of acquire and release as
     * updateVolumeStatement.
     */
    private val deleteAllStatement = DeleteAllStatement(database)

    /**
     * Maps the stored executionMode text to its enum by exact, case-sensitive match, so "market"
     * or " Market" fall through to the else branch. Any unmatched value throws
     * IllegalArgumentException, which aborts the whole query reading that row, not just the field.
     * A NULL column never reaches here, because every caller checks isNull first.
     */
    private fun parseExecutionMode(value: String): ExecutionMode = when (value) {
        "Market" -> ExecutionMode.Market
        "Request" -> ExecutionMode.Request
        "Instant" -> ExecutionMode.Instant
        "Exchange" -> ExecutionMode.Exchange
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
    }

    /**
     * Deletes every Instrument row for all accounts at once. The statement is acquired before the
     * transaction opens and released in the outer finally, so it returns to its owner whether the
     * delete succeeds, throws, or the transaction ends without being marked successful.
     */
    override suspend fun clear() {
        // The true argument is CoroutinesRoom's inTransaction flag; the callable still begins and
        // ends its own transaction explicitly below.
        CoroutinesRoom.execute(database, true, Callable {
            val stmt = deleteAllStatement.acquire()
            try {
                database.beginTransaction()
                try {
                    stmt.executeUpdateDelete()
                    // Marking success before endTransaction is what commits the delete; if
                    // executeUpdateDelete throws, this line is skipped and endTransaction rolls
                    // the delete back.
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                deleteAllStatement.release(stmt)
            }
        })
    }

    /**
     * Returns one page of enabled instruments for the account. With limit 20 and offset 40, SQLite
     * skips the first 40 matching rows and returns up to the next 20, and a page past the end
     * yields an empty list. The query has no ORDER BY, so which rows land on a given page follows
     * SQLite's own row order.
     */
    override suspend fun getAll(accountId: Long, limit: Int, offset: Int): List<InstrumentEntity> {
        val _sql: String = """
        SELECT * FROM Instrument
        WHERE accountId=? AND isEnabled=1
        LIMIT ? OFFSET ?
        """
        // Three placeholders are reserved, matching the three bind calls below; the pooled query
        // must be released once the cursor is done, which the finally block inside the callable
        // does.
        val _statement = RoomSQLiteQuery.acquire(_sql, 3)

        // Bind positions are 1-based and follow the order of the ? marks in the SQL: accountId
        // first, then the LIMIT value, then the OFFSET value.
        var _argIndex = 1
        _statement.bindLong(_argIndex, accountId)

        _argIndex = 2
        // The Int limit and offset are widened to Long because integers are bound only as Long
        // here; a negative LIMIT in SQLite means no upper bound on the page.
        _statement.bindLong(_argIndex, limit.toLong())

        _argIndex = 3
        _statement.bindLong(_argIndex, offset.toLong())

        // A new signal is created for each call and handed to execute together with the callable,
        // tying this read to the calling coroutine.
        val _cancellationSignal = androidx.room.util.createCancellationSignal()
        // The false flag keeps the read outside a transaction; the callable runs on a Room
        // executor and the value it returns becomes the result of this suspend call.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, Callable {
            // Runs the bound query and opens a cursor over all matching rows; both the cursor and
            // the query are released in the finally below, even if mapping a row throws.
            val _cursor = androidx.room.util.query(database, _statement, false, null)
            try {
                // Column positions are resolved once by name before iterating, so the loop reads
                // by index; getColumnIndexOrThrow fails the query immediately if the result lacks
                // any of these columns.
                val _cursorIndexOfId = androidx.room.util.getColumnIndexOrThrow(_cursor, "id")
                val _cursorIndexOfAccountId =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "accountId")
                val _cursorIndexOfName = androidx.room.util.getColumnIndexOrThrow(_cursor, "name")
                val _cursorIndexOfIconUrls = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "iconUrls")
                val _cursorIndexOfDescription =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "description")
                val _cursorIndexOfBid = androidx.room.util.getColumnIndexOrThrow(_cursor, "bid")
                val _cursorIndexOfAsk = androidx.room.util.getColumnIndexOrThrow(_cursor, "ask")
                val _cursorIndexOfMinVolume = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "minVolume")
                val _cursorIndexOfMaxVolume = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "maxVolume")
                val _cursorIndexOfDefaultVolume =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "defaultVolume")
                val _cursorIndexOfLastOrderVolume =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "lastOrderVolume")
                val _cursorIndexOfStepVolume = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "stepVolume")
                val _cursorIndexOfContractSize =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "contractSize")
                val _cursorIndexOfDigits = androidx.room.util.getColumnIndexOrThrow(_cursor, "digits")
                val _cursorIndexOfPipPosition =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "pipPosition")
                val _cursorIndexOfSpread = androidx.room.util.getColumnIndexOrThrow(_cursor, "spread")
                val _cursorIndexOfUnitOfMeasure =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "unitOfMeasure")
                val _cursorIndexOfQuoteAsset =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "quoteAsset")
                val _cursorIndexOfChangePercentage =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "changePercentage")
                val _cursorIndexOfIsEnabled =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "isEnabled")
                val _cursorIndexOfIsFavorite =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "isFavorite")
                val _cursorIndexOfDayOpen = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "dayOpen")
                val _cursorIndexOfStopsLevel =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "stopsLevel")
                val _cursorIndexOfExecutionMode =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "executionMode")
                val _cursorIndexOfStopsLevelUnit =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "stopsLevelUnit")
                // The cursor's row count only presizes the list; rows are still added one at a
                // time as the cursor advances.
                val _result = ArrayList<InstrumentEntity>(_cursor.count)
                // The cursor starts before its first row, so an empty result skips the loop
                // entirely and an empty list is returned.
                while (_cursor.moveToNext()) {
                    val _item: InstrumentEntity
                    val _tmpId: String
                    _tmpId = _cursor.getString(_cursorIndexOfId)
                    val _tmpAccountId: Long
                    _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId)
                    val _tmpName: String
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                    val _tmpIconUrls: List<String>
                    // iconUrls is stored as one text value and decoded by the shared converters
                    // instance; the entity needs a non-null list, so a null decode throws and
                    // fails the entire page, not just this row.
                    val _tmpConvertedIconUrls = converters.toListString(_cursor.getString(_cursorIndexOfIconUrls))
                    if (_tmpConvertedIconUrls == null) {
                        throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                    }
                    _tmpIconUrls = _tmpConvertedIconUrls
                    val _tmpDescription: String
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                    // bid, ask and the volume fields are typed as non-null Double in the entity,
                    // so they are read straight from the cursor with no isNull check.
                    val _tmpBid: Double
                    _tmpBid = _cursor.getDouble(_cursorIndexOfBid)
                    val _tmpAsk: Double
                    _tmpAsk = _cursor.getDouble(_cursorIndexOfAsk)
                    val _tmpMinVolume: Double
                    _tmpMinVolume = _cursor.getDouble(_cursorIndexOfMinVolume)
                    val _tmpMaxVolume: Double
                    _tmpMaxVolume = _cursor.getDouble(_cursorIndexOfMaxVolume)
                    val _tmpDefaultVolume: Double
                    _tmpDefaultVolume = _cursor.getDouble(_cursorIndexOfDefaultVolume)
                    val _tmpLastOrderVolume: Double?
                    if (_cursor.isNull(_cursorIndexOfLastOrderVolume)) {
                        _tmpLastOrderVolume = null
                    } else {
                        _tmpLastOrderVolume = _cursor.getDouble(_cursorIndexOfLastOrderVolume)
                    }
                    val _tmpStepVolume: Double
                    _tmpStepVolume = _cursor.getDouble(_cursorIndexOfStepVolume)
                    val _tmpContractSize: Double
                    _tmpContractSize = _cursor.getDouble(_cursorIndexOfContractSize)
                    val _tmpDigits: Int
                    // digits is read directly as an Int with no null test, unlike pipPosition and
                    // spread just below it.
                    _tmpDigits = _cursor.getInt(_cursorIndexOfDigits)
                    val _tmpPipPosition: Int?
                    if (_cursor.isNull(_cursorIndexOfPipPosition)) {
                        _tmpPipPosition = null
                    } else {
                        _tmpPipPosition = _cursor.getInt(_cursorIndexOfPipPosition)
                    }
                    val _tmpSpread: Int?
                    if (_cursor.isNull(_cursorIndexOfSpread)) {
                        _tmpSpread = null
                    } else {
                        _tmpSpread = _cursor.getInt(_cursorIndexOfSpread)
                    }
                    val _tmpUnitOfMeasure: String
                    _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure)
                    val _tmpQuoteAsset: String
                    _tmpQuoteAsset = _cursor.getString(_cursorIndexOfQuoteAsset)
                    val _tmpChangePercentage: Double
                    _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage)
                    val _tmpIsEnabled: Boolean
                    val _tmpEnabledFlag: Int
                    _tmpEnabledFlag = _cursor.getInt(_cursorIndexOfIsEnabled)
                    // Flags are stored as integers and any nonzero value counts as true, so a
                    // stored 2 maps to true just as 1 does, and only 0 maps to false.
                    _tmpIsEnabled = _tmpEnabledFlag != 0
                    val _tmpIsFavorite: Boolean
                    val _tmpFavoriteFlag: Int
                    _tmpFavoriteFlag = _cursor.getInt(_cursorIndexOfIsFavorite)
                    _tmpIsFavorite = _tmpFavoriteFlag != 0
                    val _tmpDayOpen: Double
                    _tmpDayOpen = _cursor.getDouble(_cursorIndexOfDayOpen)
                    val _tmpStopsLevel: Int?
                    if (_cursor.isNull(_cursorIndexOfStopsLevel)) {
                        _tmpStopsLevel = null
                    } else {
                        _tmpStopsLevel = _cursor.getInt(_cursorIndexOfStopsLevel)
                    }
                    val _tmpExecutionMode: ExecutionMode?
                    if (_cursor.isNull(_cursorIndexOfExecutionMode)) {
                        _tmpExecutionMode = null
                    } else {
                        // Only a non-NULL executionMode is parsed; an unrecognized string throws
                        // from parseExecutionMode, and the finally block still closes the cursor
                        // and releases the query.
                        _tmpExecutionMode = parseExecutionMode(_cursor.getString(_cursorIndexOfExecutionMode))
                    }
                    val _tmpStopsLevelUnit: String?
                    if (_cursor.isNull(_cursorIndexOfStopsLevelUnit)) {
                        _tmpStopsLevelUnit = null
                    } else {
                        _tmpStopsLevelUnit = _cursor.getString(_cursorIndexOfStopsLevelUnit)
                    }
                    // Arguments are positional and must follow the constructor's parameter order
                    // exactly; swapping two values of the same type, such as bid and ask or
                    // minVolume and maxVolume, would still compile but fill the wrong fields.
                    _item = InstrumentEntity(_tmpId, _tmpAccountId, _tmpName, _tmpIconUrls, _tmpDescription,
                        _tmpBid, _tmpAsk, _tmpMinVolume, _tmpMaxVolume, _tmpDefaultVolume, _tmpLastOrderVolume,
                        _tmpStepVolume, _tmpContractSize, _tmpDigits, _tmpPipPosition, _tmpSpread, _tmpUnitOfMeasure,
                        _tmpQuoteAsset, _tmpChangePercentage, _tmpIsEnabled, _tmpIsFavorite, _tmpDayOpen,
                        _tmpStopsLevel, _tmpExecutionMode, _tmpStopsLevelUnit)
                    _result.add(_item)
                }
                // The last expression of the lambda is the callable's return value, which execute
                // hands back as the result of getAll.
                _result
            } finally {
                // The cursor is closed before the query is released, and both steps run even when
                // a row fails to map.
                _cursor.close()
                _statement.release()
            }
        })
    }

    /**
     * Fetches every row of the account whose name is in the given list, with no isEnabled filter
     * and no paging. The SQL is built per call because the number of IN placeholders equals
     * names.size. For accountId 7 and names ["A", "B"], the text becomes SELECT * FROM Instrument
     * WHERE accountId=? AND name IN (?,?), binding 7 at position 1, "A" at 2 and "B" at 3.
     */
    override suspend fun getByNames(accountId: Long, names: List<String>): List<InstrumentEntity> {
        val _stringBuilder = androidx.room.util.newStringBuilder()
        // accountId is appended as a ? rather than as a value, so it is bound like the names and
        // never spliced into the SQL text.
        _stringBuilder.append("SELECT * FROM Instrument WHERE accountId=")
        _stringBuilder.append("?")
        _stringBuilder.append(" AND name IN (")
        val _inputSize: Int = names.size
        // appendPlaceholders writes one ? per element, separated by commas; with an empty list
        // nothing is written and the clause becomes name IN (), which SQLite accepts and treats as
        // matching no row.
        androidx.room.util.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // The argument count is names.size plus one for accountId, and it must equal the highest
        // bind position used below.
        val _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 1)
        var _argIndex = 1
        _statement.bindLong(_argIndex, accountId)
        // Names start at position 2 because position 1 holds accountId; the counter advances after
        // each bind, so the last name lands at names.size + 1.
        _argIndex = 2
        // A name given twice takes two placeholders but matches the same rows, so each matching
        // row still appears only once in the result.
        names.forEach {
            _statement.bindString(_argIndex,it)
            _argIndex++
        }
        val _cancellationSignal = androidx.room.util.createCancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, Callable {
            val _cursor = androidx.room.util.query(database, _statement, false, null)
            try {
                // The same 25 columns are resolved as in getAll; any change to the table's columns
                // has to be mirrored in every mapping block of this class.
                val _cursorIndexOfId = androidx.room.util.getColumnIndexOrThrow(_cursor, "id")
                val _cursorIndexOfAccountId =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "accountId")
                val _cursorIndexOfName = androidx.room.util.getColumnIndexOrThrow(_cursor, "name")
                val _cursorIndexOfIconUrls = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "iconUrls")
                val _cursorIndexOfDescription =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "description")
                val _cursorIndexOfBid = androidx.room.util.getColumnIndexOrThrow(_cursor, "bid")
                val _cursorIndexOfAsk = androidx.room.util.getColumnIndexOrThrow(_cursor, "ask")
                val _cursorIndexOfMinVolume = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "minVolume")
                val _cursorIndexOfMaxVolume = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "maxVolume")
                val _cursorIndexOfDefaultVolume =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "defaultVolume")
                val _cursorIndexOfLastOrderVolume =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "lastOrderVolume")
                val _cursorIndexOfStepVolume = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "stepVolume")
                val _cursorIndexOfContractSize =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "contractSize")
                val _cursorIndexOfDigits = androidx.room.util.getColumnIndexOrThrow(_cursor, "digits")
                val _cursorIndexOfPipPosition =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "pipPosition")
                val _cursorIndexOfSpread = androidx.room.util.getColumnIndexOrThrow(_cursor, "spread")
                val _cursorIndexOfUnitOfMeasure =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "unitOfMeasure")
                val _cursorIndexOfQuoteAsset =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "quoteAsset")
                val _cursorIndexOfChangePercentage =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "changePercentage")
                val _cursorIndexOfIsEnabled =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "isEnabled")
                val _cursorIndexOfIsFavorite =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "isFavorite")
                val _cursorIndexOfDayOpen = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "dayOpen")
                val _cursorIndexOfStopsLevel =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "stopsLevel")
                val _cursorIndexOfExecutionMode =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "executionMode")
                val _cursorIndexOfStopsLevelUnit =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "stopsLevelUnit")
                // Each matched name contributes its rows here; because isEnabled is not filtered,
                // disabled instruments come back with isEnabled false.
                val _result = ArrayList<InstrumentEntity>(_cursor.count)
                while (_cursor.moveToNext()) {
                    val _item: InstrumentEntity
                    val _tmpId: String
                    _tmpId = _cursor.getString(_cursorIndexOfId)
                    val _tmpAccountId: Long
                    _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId)
                    val _tmpName: String
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                    val _tmpIconUrls: List<String>
                    // A null iconUrls decode on any matched row aborts the whole lookup, so one
                    // such row also hides the rows for every other requested name.
                    val _tmpConvertedIconUrls = converters.toListString(_cursor.getString(_cursorIndexOfIconUrls))
                    if (_tmpConvertedIconUrls == null) {
                        throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                    }
                    _tmpIconUrls = _tmpConvertedIconUrls
                    val _tmpDescription: String
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                    val _tmpBid: Double
                    _tmpBid = _cursor.getDouble(_cursorIndexOfBid)
                    val _tmpAsk: Double
                    _tmpAsk = _cursor.getDouble(_cursorIndexOfAsk)
                    val _tmpMinVolume: Double
                    _tmpMinVolume = _cursor.getDouble(_cursorIndexOfMinVolume)
                    val _tmpMaxVolume: Double
                    _tmpMaxVolume = _cursor.getDouble(_cursorIndexOfMaxVolume)
                    val _tmpDefaultVolume: Double
                    _tmpDefaultVolume = _cursor.getDouble(_cursorIndexOfDefaultVolume)
                    val _tmpLastOrderVolume: Double?
                    if (_cursor.isNull(_cursorIndexOfLastOrderVolume)) {
                        _tmpLastOrderVolume = null
                    } else {
                        _tmpLastOrderVolume = _cursor.getDouble(_cursorIndexOfLastOrderVolume)
                    }
                    val _tmpStepVolume: Double
                    _tmpStepVolume = _cursor.getDouble(_cursorIndexOfStepVolume)
                    val _tmpContractSize: Double
                    _tmpContractSize = _cursor.getDouble(_cursorIndexOfContractSize)
                    val _tmpDigits: Int
                    _tmpDigits = _cursor.getInt(_cursorIndexOfDigits)
                    val _tmpPipPosition: Int?
                    if (_cursor.isNull(_cursorIndexOfPipPosition)) {
                        _tmpPipPosition = null
                    } else {
                        _tmpPipPosition = _cursor.getInt(_cursorIndexOfPipPosition)
                    }
                    val _tmpSpread: Int?
                    if (_cursor.isNull(_cursorIndexOfSpread)) {
                        _tmpSpread = null
                    } else {
                        _tmpSpread = _cursor.getInt(_cursorIndexOfSpread)
                    }
                    val _tmpUnitOfMeasure: String
                    _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure)
                    val _tmpQuoteAsset: String
                    _tmpQuoteAsset = _cursor.getString(_cursorIndexOfQuoteAsset)
                    val _tmpChangePercentage: Double
                    _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage)
                    val _tmpIsEnabled: Boolean
                    val _tmpEnabledFlag: Int
                    _tmpEnabledFlag = _cursor.getInt(_cursorIndexOfIsEnabled)
                    _tmpIsEnabled = _tmpEnabledFlag != 0
                    val _tmpIsFavorite: Boolean
                    val _tmpFavoriteFlag: Int
                    _tmpFavoriteFlag = _cursor.getInt(_cursorIndexOfIsFavorite)
                    _tmpIsFavorite = _tmpFavoriteFlag != 0
                    val _tmpDayOpen: Double
                    _tmpDayOpen = _cursor.getDouble(_cursorIndexOfDayOpen)
                    val _tmpStopsLevel: Int?
                    if (_cursor.isNull(_cursorIndexOfStopsLevel)) {
                        _tmpStopsLevel = null
                    } else {
                        _tmpStopsLevel = _cursor.getInt(_cursorIndexOfStopsLevel)
                    }
                    val _tmpExecutionMode: ExecutionMode?
                    if (_cursor.isNull(_cursorIndexOfExecutionMode)) {
                        _tmpExecutionMode = null
                    } else {
                        // An unknown stored execution mode on any matched row throws, and the
                        // whole batch is lost rather than only that entity.
                        _tmpExecutionMode = parseExecutionMode(_cursor.getString(_cursorIndexOfExecutionMode))
                    }
                    val _tmpStopsLevelUnit: String?
                    if (_cursor.isNull(_cursorIndexOfStopsLevelUnit)) {
                        _tmpStopsLevelUnit = null
                    } else {
                        _tmpStopsLevelUnit = _cursor.getString(_cursorIndexOfStopsLevelUnit)
                    }
                    _item = InstrumentEntity(_tmpId, _tmpAccountId, _tmpName, _tmpIconUrls, _tmpDescription,
                        _tmpBid, _tmpAsk, _tmpMinVolume, _tmpMaxVolume, _tmpDefaultVolume, _tmpLastOrderVolume,
                        _tmpStepVolume, _tmpContractSize, _tmpDigits, _tmpPipPosition, _tmpSpread, _tmpUnitOfMeasure,
                        _tmpQuoteAsset, _tmpChangePercentage, _tmpIsEnabled, _tmpIsFavorite, _tmpDayOpen,
                        _tmpStopsLevel, _tmpExecutionMode, _tmpStopsLevelUnit)
                    _result.add(_item)
                }
                // Rows come back in SQLite's order, not in the order of the names list, and a name
                // with no row in the table is simply absent from the result.
                _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        })
    }

    /**
     * Looks up a single instrument by account and exact name. Only the first row the cursor yields
     * is mapped: if several rows share the name the rest are ignored, and when none match the
     * result is null. Disabled rows are returned as well, since isEnabled is not part of the
     * filter.
     */
    override suspend fun getByName(accountId: Long, name: String): InstrumentEntity? {
        // name=? is an equality test, so unlike search no wildcard or substring matching takes
        // place.
        val _sql: String = "SELECT * FROM Instrument WHERE accountId=? AND name=?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex = 1
        _statement.bindLong(_argIndex, accountId)
        _argIndex = 2
        _statement.bindString(_argIndex, name)
        val _cancellationSignal = androidx.room.util.createCancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, Callable {
            val _cursor = androidx.room.util.query(database, _statement, false, null)
            try {
                // Column lookup and field mapping follow the list-reading methods field for field;
                // only the handling of a single row differs.
                val _cursorIndexOfId = androidx.room.util.getColumnIndexOrThrow(_cursor, "id")
                val _cursorIndexOfAccountId =
                        androidx.room.util.getColumnIndexOrThrow(_cursor, "accountId")
                val _cursorIndexOfName = androidx.room.util.getColumnIndexOrThrow(_cursor, "name")
                val _cursorIndexOfIconUrls = androidx.room.util.getColumnIndexOrThrow(_cursor,
                        "iconUrls")
                val _cursorIndexOfDescription =
                        androidx.room.util.getColumnIndexOrThrow(_cursor, "description")
                val _cursorIndexOfBid = androidx.room.util.getColumnIndexOrThrow(_cursor, "bid")
                val _cursorIndexOfAsk = androidx.room.util.getColumnIndexOrThrow(_cursor, "ask")
                val _cursorIndexOfMinVolume = androidx.room.util.getColumnIndexOrThrow(_cursor,
                        "minVolume")
                val _cursorIndexOfMaxVolume = androidx.room.util.getColumnIndexOrThrow(_cursor,
                        "maxVolume")
                val _cursorIndexOfDefaultVolume =
                        androidx.room.util.getColumnIndexOrThrow(_cursor, "defaultVolume")
                val _cursorIndexOfLastOrderVolume =
                        androidx.room.util.getColumnIndexOrThrow(_cursor, "lastOrderVolume")
                val _cursorIndexOfStepVolume = androidx.room.util.getColumnIndexOrThrow(_cursor,
                        "stepVolume")
                val _cursorIndexOfContractSize =
                        androidx.room.util.getColumnIndexOrThrow(_cursor, "contractSize")
                val _cursorIndexOfDigits = androidx.room.util.getColumnIndexOrThrow(_cursor, "digits")
                val _cursorIndexOfPipPosition =
                        androidx.room.util.getColumnIndexOrThrow(_cursor, "pipPosition")
                val _cursorIndexOfSpread = androidx.room.util.getColumnIndexOrThrow(_cursor, "spread")
                val _cursorIndexOfUnitOfMeasure =
                        androidx.room.util.getColumnIndexOrThrow(_cursor, "unitOfMeasure")
                val _cursorIndexOfQuoteAsset =
                        androidx.room.util.getColumnIndexOrThrow(_cursor, "quoteAsset")
                val _cursorIndexOfChangePercentage =
                        androidx.room.util.getColumnIndexOrThrow(_cursor, "changePercentage")
                val _cursorIndexOfIsEnabled =
                        androidx.room.util.getColumnIndexOrThrow(_cursor, "isEnabled")
                val _cursorIndexOfIsFavorite =
                        androidx.room.util.getColumnIndexOrThrow(_cursor, "isFavorite")
                val _cursorIndexOfDayOpen = androidx.room.util.getColumnIndexOrThrow(_cursor,
                        "dayOpen")
                val _cursorIndexOfStopsLevel =
                        androidx.room.util.getColumnIndexOrThrow(_cursor, "stopsLevel")
                val _cursorIndexOfExecutionMode =
                        androidx.room.util.getColumnIndexOrThrow(_cursor, "executionMode")
                val _cursorIndexOfStopsLevelUnit =
                        androidx.room.util.getColumnIndexOrThrow(_cursor, "stopsLevelUnit")
                val _result: InstrumentEntity?
                if (_cursor.moveToFirst()) {
                    val _tmpId: String
                    _tmpId = _cursor.getString(_cursorIndexOfId)
                    val _tmpAccountId: Long
                    _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId)
                    val _tmpName: String
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                    val _tmpIconUrls: List<String>
                    // A missing row yields null, whereas a row whose iconUrls decodes to null
                    // throws IllegalStateException from this point.
                    val _tmpConvertedIconUrls = converters.toListString(_cursor.getString(_cursorIndexOfIconUrls))
                    if (_tmpConvertedIconUrls == null) {
                        throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                    }
                    _tmpIconUrls = _tmpConvertedIconUrls
                    val _tmpDescription: String
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                    val _tmpBid: Double
                    _tmpBid = _cursor.getDouble(_cursorIndexOfBid)
                    val _tmpAsk: Double
                    _tmpAsk = _cursor.getDouble(_cursorIndexOfAsk)
                    val _tmpMinVolume: Double
                    _tmpMinVolume = _cursor.getDouble(_cursorIndexOfMinVolume)
                    val _tmpMaxVolume: Double
                    _tmpMaxVolume = _cursor.getDouble(_cursorIndexOfMaxVolume)
                    val _tmpDefaultVolume: Double
                    _tmpDefaultVolume = _cursor.getDouble(_cursorIndexOfDefaultVolume)
                    val _tmpLastOrderVolume: Double?
                    if (_cursor.isNull(_cursorIndexOfLastOrderVolume)) {
                        _tmpLastOrderVolume = null
                    } else {
                        _tmpLastOrderVolume = _cursor.getDouble(_cursorIndexOfLastOrderVolume)
                    }
                    val _tmpStepVolume: Double
                    _tmpStepVolume = _cursor.getDouble(_cursorIndexOfStepVolume)
                    val _tmpContractSize: Double
                    _tmpContractSize = _cursor.getDouble(_cursorIndexOfContractSize)
                    val _tmpDigits: Int
                    _tmpDigits = _cursor.getInt(_cursorIndexOfDigits)
                    val _tmpPipPosition: Int?
                    if (_cursor.isNull(_cursorIndexOfPipPosition)) {
                        _tmpPipPosition = null
                    } else {
                        _tmpPipPosition = _cursor.getInt(_cursorIndexOfPipPosition)
                    }
                    val _tmpSpread: Int?
                    if (_cursor.isNull(_cursorIndexOfSpread)) {
                        _tmpSpread = null
                    } else {
                        _tmpSpread = _cursor.getInt(_cursorIndexOfSpread)
                    }
                    val _tmpUnitOfMeasure: String
                    _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure)
                    val _tmpQuoteAsset: String
                    _tmpQuoteAsset = _cursor.getString(_cursorIndexOfQuoteAsset)
                    val _tmpChangePercentage: Double
                    _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage)
                    val _tmpIsEnabled: Boolean
                    val _tmpEnabledFlag: Int
                    _tmpEnabledFlag = _cursor.getInt(_cursorIndexOfIsEnabled)
                    _tmpIsEnabled = _tmpEnabledFlag != 0
                    val _tmpIsFavorite: Boolean
                    val _tmpFavoriteFlag: Int
                    _tmpFavoriteFlag = _cursor.getInt(_cursorIndexOfIsFavorite)
                    _tmpIsFavorite = _tmpFavoriteFlag != 0
                    val _tmpDayOpen: Double
                    _tmpDayOpen = _cursor.getDouble(_cursorIndexOfDayOpen)
                    val _tmpStopsLevel: Int?
                    if (_cursor.isNull(_cursorIndexOfStopsLevel)) {
                        _tmpStopsLevel = null
                    } else {
                        _tmpStopsLevel = _cursor.getInt(_cursorIndexOfStopsLevel)
                    }
                    val _tmpExecutionMode: ExecutionMode?
                    if (_cursor.isNull(_cursorIndexOfExecutionMode)) {
                        _tmpExecutionMode = null
                    } else {
                        _tmpExecutionMode = parseExecutionMode(_cursor.getString(_cursorIndexOfExecutionMode))
                    }
                    val _tmpStopsLevelUnit: String?
                    if (_cursor.isNull(_cursorIndexOfStopsLevelUnit)) {
                        _tmpStopsLevelUnit = null
                    } else {
                        _tmpStopsLevelUnit = _cursor.getString(_cursorIndexOfStopsLevelUnit)
                    }
                    // _result is assigned exactly once on either branch, so the val declared above
                    // is definitely set whether or not a row was found.
                    _result = InstrumentEntity(_tmpId, _tmpAccountId, _tmpName, _tmpIconUrls, _tmpDescription,
                            _tmpBid, _tmpAsk, _tmpMinVolume, _tmpMaxVolume, _tmpDefaultVolume, _tmpLastOrderVolume,
                            _tmpStepVolume, _tmpContractSize, _tmpDigits, _tmpPipPosition, _tmpSpread, _tmpUnitOfMeasure,
                            _tmpQuoteAsset, _tmpChangePercentage, _tmpIsEnabled, _tmpIsFavorite, _tmpDayOpen,
                            _tmpStopsLevel, _tmpExecutionMode, _tmpStopsLevelUnit)
                } else {
                    _result = null
                }
                // The mapped entity or null becomes the suspend result; the finally block releases
                // the cursor and the query in both cases.
                _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        })
    }

    /**
     * Returns a cold Flow that runs the query when collected and again each time Room reports a
     * change to the Instrument table, emitting the current row or null. A write to that table for
     * any account or name, not only this one, triggers a rerun.
     */
    override fun getFlowByName(accountId: Long, name: String): Flow<InstrumentEntity?> {
        val _sql: String = "SELECT * FROM Instrument WHERE accountId=? AND name=?"
        // Unlike the suspend reads, this query is bound once here and kept for the life of the
        // callable, since every rerun executes the same bound statement.
        val _statement = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex = 1
        _statement.bindLong(_argIndex, accountId)
        _argIndex = 2
        _statement.bindString(_argIndex, name)
        // The tables array tells Room which table's changes rerun the callable; the false flag
        // keeps each run outside a transaction.
        return CoroutinesRoom.createFlow(database, false, arrayOf("Instrument"), object : Callable<InstrumentEntity?> {
            public override fun call(): InstrumentEntity? {
                // Each rerun opens a new cursor on the same bound query, and only that cursor is
                // closed at the end of the run.
                val _cursor = androidx.room.util.query(database, _statement, false, null)
                try {
                    val _cursorIndexOfId = androidx.room.util.getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfAccountId =
                            androidx.room.util.getColumnIndexOrThrow(_cursor, "accountId")
                    val _cursorIndexOfName = androidx.room.util.getColumnIndexOrThrow(_cursor, "name")
                    val _cursorIndexOfIconUrls = androidx.room.util.getColumnIndexOrThrow(_cursor,
                            "iconUrls")
                    val _cursorIndexOfDescription =
                            androidx.room.util.getColumnIndexOrThrow(_cursor, "description")
                    val _cursorIndexOfBid = androidx.room.util.getColumnIndexOrThrow(_cursor, "bid")
                    val _cursorIndexOfAsk = androidx.room.util.getColumnIndexOrThrow(_cursor, "ask")
                    val _cursorIndexOfMinVolume = androidx.room.util.getColumnIndexOrThrow(_cursor,
                            "minVolume")
                    val _cursorIndexOfMaxVolume = androidx.room.util.getColumnIndexOrThrow(_cursor,
                            "maxVolume")
                    val _cursorIndexOfDefaultVolume =
                            androidx.room.util.getColumnIndexOrThrow(_cursor, "defaultVolume")
                    val _cursorIndexOfLastOrderVolume =
                            androidx.room.util.getColumnIndexOrThrow(_cursor, "lastOrderVolume")
                    val _cursorIndexOfStepVolume = androidx.room.util.getColumnIndexOrThrow(_cursor,
                            "stepVolume")
                    val _cursorIndexOfContractSize =
                            androidx.room.util.getColumnIndexOrThrow(_cursor, "contractSize")
                    val _cursorIndexOfDigits = androidx.room.util.getColumnIndexOrThrow(_cursor, "digits")
                    val _cursorIndexOfPipPosition =
                            androidx.room.util.getColumnIndexOrThrow(_cursor, "pipPosition")
                    val _cursorIndexOfSpread = androidx.room.util.getColumnIndexOrThrow(_cursor, "spread")
                    val _cursorIndexOfUnitOfMeasure =
                            androidx.room.util.getColumnIndexOrThrow(_cursor, "unitOfMeasure")
                    val _cursorIndexOfQuoteAsset =
                            androidx.room.util.getColumnIndexOrThrow(_cursor, "quoteAsset")
                    val _cursorIndexOfChangePercentage =
                            androidx.room.util.getColumnIndexOrThrow(_cursor, "changePercentage")
                    val _cursorIndexOfIsEnabled =
                            androidx.room.util.getColumnIndexOrThrow(_cursor, "isEnabled")
                    val _cursorIndexOfIsFavorite =
                            androidx.room.util.getColumnIndexOrThrow(_cursor, "isFavorite")
                    val _cursorIndexOfDayOpen = androidx.room.util.getColumnIndexOrThrow(_cursor,
                            "dayOpen")
                    val _cursorIndexOfStopsLevel =
                            androidx.room.util.getColumnIndexOrThrow(_cursor, "stopsLevel")
                    val _cursorIndexOfExecutionMode =
                            androidx.room.util.getColumnIndexOrThrow(_cursor, "executionMode")
                    val _cursorIndexOfStopsLevelUnit =
                            androidx.room.util.getColumnIndexOrThrow(_cursor, "stopsLevelUnit")
                    val _result: InstrumentEntity?
                    if (_cursor.moveToFirst()) {
                        val _tmpId: String
                        _tmpId = _cursor.getString(_cursorIndexOfId)
                        val _tmpAccountId: Long
                        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId)
                        val _tmpName: String
                        _tmpName = _cursor.getString(_cursorIndexOfName)
                        val _tmpIconUrls: List<String>
                        // A null iconUrls decode throws out of call, ending the flow with that
                        // exception instead of emitting null.
                        val _tmpConvertedIconUrls = converters.toListString(_cursor.getString(_cursorIndexOfIconUrls))
                        if (_tmpConvertedIconUrls == null) {
                            throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                        }
                        _tmpIconUrls = _tmpConvertedIconUrls
                        val _tmpDescription: String
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                        val _tmpBid: Double
                        _tmpBid = _cursor.getDouble(_cursorIndexOfBid)
                        val _tmpAsk: Double
                        _tmpAsk = _cursor.getDouble(_cursorIndexOfAsk)
                        val _tmpMinVolume: Double
                        _tmpMinVolume = _cursor.getDouble(_cursorIndexOfMinVolume)
                        val _tmpMaxVolume: Double
                        _tmpMaxVolume = _cursor.getDouble(_cursorIndexOfMaxVolume)
                        val _tmpDefaultVolume: Double
                        _tmpDefaultVolume = _cursor.getDouble(_cursorIndexOfDefaultVolume)
                        val _tmpLastOrderVolume: Double?
                        if (_cursor.isNull(_cursorIndexOfLastOrderVolume)) {
                            _tmpLastOrderVolume = null
                        } else {
                            _tmpLastOrderVolume = _cursor.getDouble(_cursorIndexOfLastOrderVolume)
                        }
                        val _tmpStepVolume: Double
                        _tmpStepVolume = _cursor.getDouble(_cursorIndexOfStepVolume)
                        val _tmpContractSize: Double
                        _tmpContractSize = _cursor.getDouble(_cursorIndexOfContractSize)
                        val _tmpDigits: Int
                        _tmpDigits = _cursor.getInt(_cursorIndexOfDigits)
                        val _tmpPipPosition: Int?
                        if (_cursor.isNull(_cursorIndexOfPipPosition)) {
                            _tmpPipPosition = null
                        } else {
                            _tmpPipPosition = _cursor.getInt(_cursorIndexOfPipPosition)
                        }
                        val _tmpSpread: Int?
                        if (_cursor.isNull(_cursorIndexOfSpread)) {
                            _tmpSpread = null
                        } else {
                            _tmpSpread = _cursor.getInt(_cursorIndexOfSpread)
                        }
                        val _tmpUnitOfMeasure: String
                        _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure)
                        val _tmpQuoteAsset: String
                        _tmpQuoteAsset = _cursor.getString(_cursorIndexOfQuoteAsset)
                        val _tmpChangePercentage: Double
                        _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage)
                        val _tmpIsEnabled: Boolean
                        val _tmpEnabledFlag: Int
                        _tmpEnabledFlag = _cursor.getInt(_cursorIndexOfIsEnabled)
                        _tmpIsEnabled = _tmpEnabledFlag != 0
                        val _tmpIsFavorite: Boolean
                        val _tmpFavoriteFlag: Int
                        _tmpFavoriteFlag = _cursor.getInt(_cursorIndexOfIsFavorite)
                        _tmpIsFavorite = _tmpFavoriteFlag != 0
                        val _tmpDayOpen: Double
                        _tmpDayOpen = _cursor.getDouble(_cursorIndexOfDayOpen)
                        val _tmpStopsLevel: Int?
                        if (_cursor.isNull(_cursorIndexOfStopsLevel)) {
                            _tmpStopsLevel = null
                        } else {
                            _tmpStopsLevel = _cursor.getInt(_cursorIndexOfStopsLevel)
                        }
                        val _tmpExecutionMode: ExecutionMode?
                        if (_cursor.isNull(_cursorIndexOfExecutionMode)) {
                            _tmpExecutionMode = null
                        } else {
                            // An unknown execution mode string likewise throws out of call and
                            // terminates the flow for its collector.
                            _tmpExecutionMode = parseExecutionMode(_cursor.getString(_cursorIndexOfExecutionMode))
                        }
                        val _tmpStopsLevelUnit: String?
                        if (_cursor.isNull(_cursorIndexOfStopsLevelUnit)) {
                            _tmpStopsLevelUnit = null
                        } else {
                            _tmpStopsLevelUnit = _cursor.getString(_cursorIndexOfStopsLevelUnit)
                        }
                        _result = InstrumentEntity(_tmpId, _tmpAccountId, _tmpName, _tmpIconUrls, _tmpDescription,
                                _tmpBid, _tmpAsk, _tmpMinVolume, _tmpMaxVolume, _tmpDefaultVolume, _tmpLastOrderVolume,
                                _tmpStepVolume, _tmpContractSize, _tmpDigits, _tmpPipPosition, _tmpSpread,
                                _tmpUnitOfMeasure, _tmpQuoteAsset, _tmpChangePercentage, _tmpIsEnabled, _tmpIsFavorite,
                                _tmpDayOpen, _tmpStopsLevel, _tmpExecutionMode, _tmpStopsLevelUnit)
                    } else {
                        _result = null
                    }
                    // Returning from inside try still runs the finally, so the cursor is closed
                    // before the value is emitted.
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // The query is reused for every emission, so it is only released once this callable is collected.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Returns one page of the account's enabled instruments whose name or description contains the
     * given text anywhere. With name "usd" both patterns become %usd%, and since SQLite's LIKE
     * ignores case for ASCII letters by default, "EURUSD" matches. An empty name turns both
     * patterns into %%, which matches every non-NULL value. A % or _ inside name acts as a LIKE
     * wildcard, because the text is bound as is.
     */
    override suspend fun search(
        accountId: Long,
        limit: Int,
        offset: Int,
        name: String
    ): List<InstrumentEntity> {
        val _sql: String = """
        SELECT * FROM Instrument
        WHERE accountId=?
        AND (name LIKE '%' || ? || '%' OR description LIKE '%' || ? || '%')
        AND isEnabled=1
        LIMIT ? OFFSET ?
        """
        // Five placeholders are reserved: accountId, the search text twice, then limit and offset,
        // in the order the ? marks appear in the SQL.
        val _statement = RoomSQLiteQuery.acquire(_sql, 5)

        var _argIndex = 1
        _statement.bindLong(_argIndex, accountId)

        // The same text is bound at both 2 and 3 because the name and description patterns each
        // have their own placeholder; leaving position 3 unbound would make it NULL, and the
        // description test could then never match.
        _argIndex = 2
        _statement.bindString(_argIndex, name)

        _argIndex = 3
        _statement.bindString(_argIndex, name)

        _argIndex = 4
        // Limit and offset sit at positions 4 and 5 here, not at 2 and 3 as in getAll, because the
        // two search placeholders come first.
        _statement.bindLong(_argIndex, limit.toLong())

        _argIndex = 5
        _statement.bindLong(_argIndex, offset.toLong())

        val _cancellationSignal = androidx.room.util.createCancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, Callable {
            val _cursor = androidx.room.util.query(database, _statement, false, null)
            try {
                val _cursorIndexOfId = androidx.room.util.getColumnIndexOrThrow(_cursor, "id")
                val _cursorIndexOfAccountId =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "accountId")
                val _cursorIndexOfName = androidx.room.util.getColumnIndexOrThrow(_cursor, "name")
                val _cursorIndexOfIconUrls = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "iconUrls")
                val _cursorIndexOfDescription =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "description")
                val _cursorIndexOfBid = androidx.room.util.getColumnIndexOrThrow(_cursor, "bid")
                val _cursorIndexOfAsk = androidx.room.util.getColumnIndexOrThrow(_cursor, "ask")
                val _cursorIndexOfMinVolume = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "minVolume")
                val _cursorIndexOfMaxVolume = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "maxVolume")
                val _cursorIndexOfDefaultVolume =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "defaultVolume")
                val _cursorIndexOfLastOrderVolume =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "lastOrderVolume")
                val _cursorIndexOfStepVolume = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "stepVolume")
                val _cursorIndexOfContractSize =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "contractSize")
                val _cursorIndexOfDigits = androidx.room.util.getColumnIndexOrThrow(_cursor, "digits")
                val _cursorIndexOfPipPosition =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "pipPosition")
                val _cursorIndexOfSpread = androidx.room.util.getColumnIndexOrThrow(_cursor, "spread")
                val _cursorIndexOfUnitOfMeasure =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "unitOfMeasure")
                val _cursorIndexOfQuoteAsset =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "quoteAsset")
                val _cursorIndexOfChangePercentage =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "changePercentage")
                val _cursorIndexOfIsEnabled =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "isEnabled")
                val _cursorIndexOfIsFavorite =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "isFavorite")
                val _cursorIndexOfDayOpen = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "dayOpen")
                val _cursorIndexOfStopsLevel =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "stopsLevel")
                val _cursorIndexOfExecutionMode =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "executionMode")
                val _cursorIndexOfStopsLevelUnit =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "stopsLevelUnit")
                // Matches are collected in cursor order; an offset past the last match yields an
                // empty list, and the final page may hold fewer than limit rows.
                val _result = ArrayList<InstrumentEntity>(_cursor.count)
                while (_cursor.moveToNext()) {
                    val _item: InstrumentEntity
                    val _tmpId: String
                    _tmpId = _cursor.getString(_cursorIndexOfId)
                    val _tmpAccountId: Long
                    _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId)
                    val _tmpName: String
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                    val _tmpIconUrls: List<String>
                    // iconUrls is decoded for every hit, so a single undecodable row fails the
                    // whole search page.
                    val _tmpConvertedIconUrls = converters.toListString(_cursor.getString(_cursorIndexOfIconUrls))
                    if (_tmpConvertedIconUrls == null) {
                        throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                    }
                    _tmpIconUrls = _tmpConvertedIconUrls
                    val _tmpDescription: String
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                    val _tmpBid: Double
                    _tmpBid = _cursor.getDouble(_cursorIndexOfBid)
                    val _tmpAsk: Double
                    _tmpAsk = _cursor.getDouble(_cursorIndexOfAsk)
                    val _tmpMinVolume: Double
                    _tmpMinVolume = _cursor.getDouble(_cursorIndexOfMinVolume)
                    val _tmpMaxVolume: Double
                    _tmpMaxVolume = _cursor.getDouble(_cursorIndexOfMaxVolume)
                    val _tmpDefaultVolume: Double
                    _tmpDefaultVolume = _cursor.getDouble(_cursorIndexOfDefaultVolume)
                    val _tmpLastOrderVolume: Double?
                    if (_cursor.isNull(_cursorIndexOfLastOrderVolume)) {
                        _tmpLastOrderVolume = null
                    } else {
                        _tmpLastOrderVolume = _cursor.getDouble(_cursorIndexOfLastOrderVolume)
                    }
                    val _tmpStepVolume: Double
                    _tmpStepVolume = _cursor.getDouble(_cursorIndexOfStepVolume)
                    val _tmpContractSize: Double
                    _tmpContractSize = _cursor.getDouble(_cursorIndexOfContractSize)
                    val _tmpDigits: Int
                    _tmpDigits = _cursor.getInt(_cursorIndexOfDigits)
                    val _tmpPipPosition: Int?
                    if (_cursor.isNull(_cursorIndexOfPipPosition)) {
                        _tmpPipPosition = null
                    } else {
                        _tmpPipPosition = _cursor.getInt(_cursorIndexOfPipPosition)
                    }
                    val _tmpSpread: Int?
                    if (_cursor.isNull(_cursorIndexOfSpread)) {
                        _tmpSpread = null
                    } else {
                        _tmpSpread = _cursor.getInt(_cursorIndexOfSpread)
                    }
                    val _tmpUnitOfMeasure: String
                    _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure)
                    val _tmpQuoteAsset: String
                    _tmpQuoteAsset = _cursor.getString(_cursorIndexOfQuoteAsset)
                    val _tmpChangePercentage: Double
                    _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage)
                    val _tmpIsEnabled: Boolean
                    val _tmpEnabledFlag: Int
                    _tmpEnabledFlag = _cursor.getInt(_cursorIndexOfIsEnabled)
                    _tmpIsEnabled = _tmpEnabledFlag != 0
                    val _tmpIsFavorite: Boolean
                    val _tmpFavoriteFlag: Int
                    _tmpFavoriteFlag = _cursor.getInt(_cursorIndexOfIsFavorite)
                    _tmpIsFavorite = _tmpFavoriteFlag != 0
                    val _tmpDayOpen: Double
                    _tmpDayOpen = _cursor.getDouble(_cursorIndexOfDayOpen)
                    val _tmpStopsLevel: Int?
                    if (_cursor.isNull(_cursorIndexOfStopsLevel)) {
                        _tmpStopsLevel = null
                    } else {
                        _tmpStopsLevel = _cursor.getInt(_cursorIndexOfStopsLevel)
                    }
                    val _tmpExecutionMode: ExecutionMode?
                    if (_cursor.isNull(_cursorIndexOfExecutionMode)) {
                        _tmpExecutionMode = null
                    } else {
                        // As in the other reads, an unrecognized execution mode string on one hit
                        // aborts the entire search.
                        _tmpExecutionMode = parseExecutionMode(_cursor.getString(_cursorIndexOfExecutionMode))
                    }
                    val _tmpStopsLevelUnit: String?
                    if (_cursor.isNull(_cursorIndexOfStopsLevelUnit)) {
                        _tmpStopsLevelUnit = null
                    } else {
                        _tmpStopsLevelUnit = _cursor.getString(_cursorIndexOfStopsLevelUnit)
                    }
                    _item = InstrumentEntity(_tmpId, _tmpAccountId, _tmpName, _tmpIconUrls, _tmpDescription,
                        _tmpBid, _tmpAsk, _tmpMinVolume, _tmpMaxVolume, _tmpDefaultVolume, _tmpLastOrderVolume,
                        _tmpStepVolume, _tmpContractSize, _tmpDigits, _tmpPipPosition, _tmpSpread, _tmpUnitOfMeasure,
                        _tmpQuoteAsset, _tmpChangePercentage, _tmpIsEnabled, _tmpIsFavorite, _tmpDayOpen,
                        _tmpStopsLevel, _tmpExecutionMode, _tmpStopsLevelUnit)
                    _result.add(_item)
                }
                // The page is returned as built; the caller asks for the next one by moving offset
                // forward by limit.
                _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        })
    }

    /**
     * Returns every instrument of the account that has a lastOrderVolume, and any row that
     * updateVolume has written to qualifies because that method always stores a value there. There
     * is no isEnabled filter and no paging, so disabled instruments with a stored volume come back
     * too, and the whole set is read at once.
     */
    override suspend fun getTradedInstruments(accountId: Long): List<InstrumentEntity> {
        // The IS NOT NULL test, rather than any comparison with a value, is what leaves out rows
        // whose lastOrderVolume was never set.
        val _sql: String = "SELECT * FROM Instrument WHERE accountId=? AND lastOrderVolume IS NOT NULL"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindLong(_argIndex, accountId)
        val _cancellationSignal = androidx.room.util.createCancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, Callable {
            val _cursor = androidx.room.util.query(database, _statement, false, null)
            try {
                val _cursorIndexOfId = androidx.room.util.getColumnIndexOrThrow(_cursor, "id")
                val _cursorIndexOfAccountId =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "accountId")
                val _cursorIndexOfName = androidx.room.util.getColumnIndexOrThrow(_cursor, "name")
                val _cursorIndexOfIconUrls = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "iconUrls")
                val _cursorIndexOfDescription =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "description")
                val _cursorIndexOfBid = androidx.room.util.getColumnIndexOrThrow(_cursor, "bid")
                val _cursorIndexOfAsk = androidx.room.util.getColumnIndexOrThrow(_cursor, "ask")
                val _cursorIndexOfMinVolume = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "minVolume")
                val _cursorIndexOfMaxVolume = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "maxVolume")
                val _cursorIndexOfDefaultVolume =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "defaultVolume")
                val _cursorIndexOfLastOrderVolume =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "lastOrderVolume")
                val _cursorIndexOfStepVolume = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "stepVolume")
                val _cursorIndexOfContractSize =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "contractSize")
                val _cursorIndexOfDigits = androidx.room.util.getColumnIndexOrThrow(_cursor, "digits")
                val _cursorIndexOfPipPosition =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "pipPosition")
                val _cursorIndexOfSpread = androidx.room.util.getColumnIndexOrThrow(_cursor, "spread")
                val _cursorIndexOfUnitOfMeasure =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "unitOfMeasure")
                val _cursorIndexOfQuoteAsset =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "quoteAsset")
                val _cursorIndexOfChangePercentage =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "changePercentage")
                val _cursorIndexOfIsEnabled =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "isEnabled")
                val _cursorIndexOfIsFavorite =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "isFavorite")
                val _cursorIndexOfDayOpen = androidx.room.util.getColumnIndexOrThrow(_cursor,
                    "dayOpen")
                val _cursorIndexOfStopsLevel =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "stopsLevel")
                val _cursorIndexOfExecutionMode =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "executionMode")
                val _cursorIndexOfStopsLevelUnit =
                    androidx.room.util.getColumnIndexOrThrow(_cursor, "stopsLevelUnit")
                val _result = ArrayList<InstrumentEntity>(_cursor.count)
                while (_cursor.moveToNext()) {
                    val _item: InstrumentEntity
                    val _tmpId: String
                    _tmpId = _cursor.getString(_cursorIndexOfId)
                    val _tmpAccountId: Long
                    _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId)
                    val _tmpName: String
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                    val _tmpIconUrls: List<String>
                    val _tmpConvertedIconUrls = converters.toListString(_cursor.getString(_cursorIndexOfIconUrls))
                    if (_tmpConvertedIconUrls == null) {
                        throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                    }
                    _tmpIconUrls = _tmpConvertedIconUrls
                    val _tmpDescription: String
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                    val _tmpBid: Double
                    _tmpBid = _cursor.getDouble(_cursorIndexOfBid)
                    val _tmpAsk: Double
                    _tmpAsk = _cursor.getDouble(_cursorIndexOfAsk)
                    val _tmpMinVolume: Double
                    _tmpMinVolume = _cursor.getDouble(_cursorIndexOfMinVolume)
                    val _tmpMaxVolume: Double
                    _tmpMaxVolume = _cursor.getDouble(_cursorIndexOfMaxVolume)
                    val _tmpDefaultVolume: Double
                    _tmpDefaultVolume = _cursor.getDouble(_cursorIndexOfDefaultVolume)
                    // The WHERE clause already excludes NULL lastOrderVolume, so every entity
                    // returned by this method carries a non-null value in that field.
                    val _tmpLastOrderVolume: Double?
                    if (_cursor.isNull(_cursorIndexOfLastOrderVolume)) {
                        _tmpLastOrderVolume = null
                    } else {
                        _tmpLastOrderVolume = _cursor.getDouble(_cursorIndexOfLastOrderVolume)
                    }
                    val _tmpStepVolume: Double
                    _tmpStepVolume = _cursor.getDouble(_cursorIndexOfStepVolume)
                    val _tmpContractSize: Double
                    _tmpContractSize = _cursor.getDouble(_cursorIndexOfContractSize)
                    val _tmpDigits: Int
                    _tmpDigits = _cursor.getInt(_cursorIndexOfDigits)
                    val _tmpPipPosition: Int?
                    if (_cursor.isNull(_cursorIndexOfPipPosition)) {
                        _tmpPipPosition = null
                    } else {
                        _tmpPipPosition = _cursor.getInt(_cursorIndexOfPipPosition)
                    }
                    val _tmpSpread: Int?
                    if (_cursor.isNull(_cursorIndexOfSpread)) {
                        _tmpSpread = null
                    } else {
                        _tmpSpread = _cursor.getInt(_cursorIndexOfSpread)
                    }
                    val _tmpUnitOfMeasure: String
                    _tmpUnitOfMeasure = _cursor.getString(_cursorIndexOfUnitOfMeasure)
                    val _tmpQuoteAsset: String
                    _tmpQuoteAsset = _cursor.getString(_cursorIndexOfQuoteAsset)
                    val _tmpChangePercentage: Double
                    _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage)
                    val _tmpIsEnabled: Boolean
                    val _tmpEnabledFlag: Int
                    _tmpEnabledFlag = _cursor.getInt(_cursorIndexOfIsEnabled)
                    _tmpIsEnabled = _tmpEnabledFlag != 0
                    val _tmpIsFavorite: Boolean
                    val _tmpFavoriteFlag: Int
                    _tmpFavoriteFlag = _cursor.getInt(_cursorIndexOfIsFavorite)
                    _tmpIsFavorite = _tmpFavoriteFlag != 0
                    val _tmpDayOpen: Double
                    _tmpDayOpen = _cursor.getDouble(_cursorIndexOfDayOpen)
                    val _tmpStopsLevel: Int?
                    if (_cursor.isNull(_cursorIndexOfStopsLevel)) {
                        _tmpStopsLevel = null
                    } else {
                        _tmpStopsLevel = _cursor.getInt(_cursorIndexOfStopsLevel)
                    }
                    val _tmpExecutionMode: ExecutionMode?
                    if (_cursor.isNull(_cursorIndexOfExecutionMode)) {
                        _tmpExecutionMode = null
                    } else {
                        _tmpExecutionMode = parseExecutionMode(_cursor.getString(_cursorIndexOfExecutionMode))
                    }
                    val _tmpStopsLevelUnit: String?
                    if (_cursor.isNull(_cursorIndexOfStopsLevelUnit)) {
                        _tmpStopsLevelUnit = null
                    } else {
                        _tmpStopsLevelUnit = _cursor.getString(_cursorIndexOfStopsLevelUnit)
                    }
                    _item = InstrumentEntity(_tmpId, _tmpAccountId, _tmpName, _tmpIconUrls, _tmpDescription,
                        _tmpBid, _tmpAsk, _tmpMinVolume, _tmpMaxVolume, _tmpDefaultVolume, _tmpLastOrderVolume,
                        _tmpStepVolume, _tmpContractSize, _tmpDigits, _tmpPipPosition, _tmpSpread, _tmpUnitOfMeasure,
                        _tmpQuoteAsset, _tmpChangePercentage, _tmpIsEnabled, _tmpIsFavorite, _tmpDayOpen,
                        _tmpStopsLevel, _tmpExecutionMode, _tmpStopsLevelUnit)
                    _result.add(_item)
                }
                // Rows come in SQLite's order, and the list holds all traded instruments of the
                // account in one call.
                _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        })
    }

    /**
     * Returns only the names of the account's favorite rows. A row counts here only when
     * isFavorite equals exactly 1, whereas the entity mapping elsewhere reads any nonzero value as
     * true; updateFavorites writes only 0 or 1.
     */
    override suspend fun getFavorites(accountId: Long): List<String> {
        val _sql: String = "SELECT name FROM Instrument WHERE accountId=? AND isFavorite=1"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindLong(_argIndex, accountId)
        val _cancellationSignal = androidx.room.util.createCancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, Callable {
            val _cursor = androidx.room.util.query(database, _statement, false, null)
            try {
                // Each row yields one name string, and an account with no favorites gets an empty
                // list.
                val _result = ArrayList<String>(_cursor.count)
                while (_cursor.moveToNext()) {
                    val _item: String
                    // Index 0 refers to name because the SELECT lists that column alone; putting
                    // another column ahead of it would change what this reads.
                    _item = _cursor.getString(0)
                    _result.add(_item)
                }
                _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        })
    }

    /**
     * Replaces the account's favorite set with exactly the given names: rows whose name is in the
     * list get isFavorite 1 and every other row of the account gets 0. The statement is built and
     * run by FavoritesUpdateTask, passed to execute with the inTransaction flag set, and this call
     * suspends until it finishes.
     */
    override suspend fun updateFavorites(accountId: Long, names: List<String>) {
        CoroutinesRoom.execute(database, true, FavoritesUpdateTask(names, accountId))
    }

    /**
     * Writes the same volume into both defaultVolume and lastOrderVolume of the one named
     * instrument of the account. Afterwards the row has a non-null lastOrderVolume and therefore
     * appears in getTradedInstruments. A name with no matching row updates nothing and raises no
     * error.
     */
    override suspend fun updateVolume(accountId: Long, name: String, volume: Double) {
        CoroutinesRoom.execute(database, true, Callable {
            // Binding happens after acquire and before the transaction opens; positions follow the
            // UPDATE text: 1 defaultVolume, 2 lastOrderVolume, 3 accountId, 4 name.
            val stmt = updateVolumeStatement.acquire()
            stmt.bindDouble(1, volume)
            // The same value fills both columns, so a volume of 0.5 leaves defaultVolume at 0.5
            // and lastOrderVolume at 0.5.
            stmt.bindDouble(2, volume)
            stmt.bindLong(3, accountId)
            stmt.bindString(4, name)
            try {
                // The transaction spans only this one UPDATE; without setTransactionSuccessful
                // before endTransaction, the change would be rolled back.
                database.beginTransaction()
                try {
                    stmt.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                // Releasing in the outer finally hands the shared statement back even when
                // beginTransaction or the update itself throws.
                updateVolumeStatement.release(stmt)
            }
        })
    }

    /**
     * Table-wide delete used by clear; the text has no WHERE clause and no placeholders, so
     * nothing is bound before it runs.
     */
    private class DeleteAllStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM Instrument"
    }

    /**
     * UPDATE text with four placeholders, bound by updateVolume in the order they appear; any
     * change to this text must be matched by the bind positions there.
     */
    private class UpdateVolumeStatement(database: RoomDatabase) :
            SharedSQLiteStatement(database) {
        override fun createQuery(): String {
            return "UPDATE Instrument SET defaultVolume=?, lastOrderVolume=? WHERE accountId=? AND name=?"
        }
    }

    /**
     * Inner class so it can reach the DAO's database. Each instance builds the UPDATE for its own
     * names list, binds the names and the account, and runs the statement in its own transaction.
     */
    private inner class FavoritesUpdateTask(
        private val names: List<String>,
        private val accountId: Long
    ) : Callable<Unit> {
        /**
         * Runs on the executor chosen by CoroutinesRoom.execute, and the suspended caller of
         * updateFavorites resumes once this returns or throws.
         */
        override fun call() {
            val _stringBuilder = androidx.room.util.newStringBuilder()
            // isFavorite is set to the result of the IN test itself, which SQLite evaluates to 1
            // or 0 for each row, so one statement both marks and unmarks favorites. For names
            // ["A"] and accountId 7 the text is UPDATE Instrument SET isFavorite=(name IN(?))
            // WHERE accountId=?, so row A becomes 1 and every other row of account 7 becomes 0.
            _stringBuilder.append("UPDATE Instrument SET isFavorite=(name IN(")
            val _inputSize: Int = names.size
            // With an empty names list no placeholder is written, the IN test is false for every
            // row, and all of the account's favorites are cleared.
            androidx.room.util.appendPlaceholders(_stringBuilder, _inputSize)
            _stringBuilder.append(")) WHERE accountId=")
            _stringBuilder.append("?")
            val _sql: String = _stringBuilder.toString()
            // A fresh statement is compiled on each call because its text depends on names.size,
            // so it cannot be held like the two fixed statements above.
            val _statement = database.compileStatement(_sql)
            var _argIndex = 1
            // Names fill positions 1 through names.size, and accountId follows at names.size + 1,
            // matching the last ? in the text.
            names.forEach {
                _statement.bindString(_argIndex, it)
                _argIndex++
            }
            _statement.bindLong((_inputSize + 1), accountId)

            // The update and its commit are bounded by this transaction; if executeUpdateDelete
            // throws, success is never marked and endTransaction rolls the change back.
            database.beginTransaction()
            try {
                _statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

    /**
     * Reports an empty list of converter classes for this DAO.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
