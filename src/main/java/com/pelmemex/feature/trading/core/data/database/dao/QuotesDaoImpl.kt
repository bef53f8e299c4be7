/*
 * Implements QuotesDao on Room: it reads an account's instrument and writes accounts, trading
 * groups, subgroups, instruments and the two link tables. Each write runs through
 * CoroutinesRoom.execute and, inside that, its own begin/end transaction pair. It uses either a
 * pooled SharedSQLiteStatement, for deletes and the account reset, or an EntityUpsertionAdapter
 * built from this package's insert and update adapters. The instrument adapters call back into
 * this object for the shared Converters instance and the execution-mode text mapping, which
 * containsInstrument reverses when reading. saveQuotes wraps the interface's default
 * implementation in one withTransaction block, so what it writes commits or rolls back together.
 */
package com.pelmemex.feature.trading.core.data.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import app.bidask.ExecutionMode
import com.pelmemex.direct.data.local.Converters
import java.util.concurrent.Callable
import trading.model.AccountEntity
import trading.model.InstrumentEntity
import trading.model.InstrumentToGroupReference
import trading.model.InstrumentToSubGroupReference
import trading.model.TradingGroupEntity
import trading.model.TradingSubGroupEntity

/**
 * The single RoomDatabase passed in backs every statement, adapter and transaction in this class.
 */
public class QuotesDaoImpl(
    private val __db: RoomDatabase,
) : QuotesDao {
    /**
     * One converter instance is shared by the read path and, through this internal reference, by
     * both instrument adapters. List text is thus written and parsed by the same object.
     */
    internal val __converters: Converters = Converters()

    /**
     * SharedSQLiteStatement compiles its SQL once and hands out the statement through acquire.
     * Each use must call release afterwards so the next caller can reuse it.
     */
    private val __disableAllStatement: SharedSQLiteStatement = DisableAllAccountsStatement(__db)

    private val __deleteTradingGroupsStatement: SharedSQLiteStatement =
            DeleteTradingGroupsStatement(__db)

    private val __deleteInstrumentsStatement: SharedSQLiteStatement = DeleteInstrumentsStatement(__db)

    /**
     * EntityUpsertionAdapter first tries the insert adapter. When the insert fails on a unique-key
     * conflict, it runs the update adapter for that entity instead.
     */
    private val __accountUpsertAdapter: EntityUpsertionAdapter<AccountEntity> = EntityUpsertionAdapter(AccountInsertAdapter(__db),
            AccountUpdateAdapter(__db))

    private val __tradingGroupUpsertAdapter: EntityUpsertionAdapter<TradingGroupEntity> = EntityUpsertionAdapter(TradingGroupInsertAdapter(__db),
            TradingGroupUpdateAdapter(__db))

    private val __tradingSubGroupUpsertAdapter: EntityUpsertionAdapter<TradingSubGroupEntity> =
            EntityUpsertionAdapter(TradingSubGroupInsertAdapter(__db), TradingSubGroupUpdateAdapter(__db))

    /**
     * The instrument adapters receive this DAO but read its members only inside bind, which is
     * called after construction has finished.
     */
    private val __instrumentUpsertAdapter: EntityUpsertionAdapter<InstrumentEntity> =
            EntityUpsertionAdapter(InstrumentInsertAdapter(__db, this), InstrumentUpdateAdapter(__db, this))

    private val __instrumentToGroupReferenceUpsertAdapter: EntityUpsertionAdapter<InstrumentToGroupReference> =
            EntityUpsertionAdapter(InstrumentToGroupReferenceInsertAdapter(__db),
            InstrumentToGroupReferenceUpdateAdapter(__db))

    private val __instrumentToSubGroupReferenceUpsertAdapter:
            EntityUpsertionAdapter<InstrumentToSubGroupReference> =
            EntityUpsertionAdapter(InstrumentToSubGroupReferenceInsertAdapter(__db),
            InstrumentToSubGroupReferenceUpdateAdapter(__db))

    /**
     * Maps each ExecutionMode to its name text for storage. The when lists all four values, so
     * adding a value fails to compile here. executionModeFromString then needs a matching branch,
     * or stored rows with the new value will not read back.
     */
    internal fun executionModeToString(executionMode: ExecutionMode): String = when (executionMode) {
        ExecutionMode.Request -> "Request"
        ExecutionMode.Instant -> "Instant"
        ExecutionMode.Market -> "Market"
        ExecutionMode.Exchange -> "Exchange"
    }

    /**
     * Reverses executionModeToString. Matching is exact and case-sensitive, so any other text,
     * such as "market", throws IllegalArgumentException and aborts the read that hit it.
     */
    private fun executionModeFromString(__enumValue: String): ExecutionMode = when (__enumValue) {
        "Market" -> ExecutionMode.Market
        "Request" -> ExecutionMode.Request
        "Instant" -> ExecutionMode.Instant
        "Exchange" -> ExecutionMode.Exchange
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
                __enumValue)
    }

    /**
     * Returns the first Instrument row stored for accountId, or null when there is none. The query
     * has no ORDER BY, so with several rows SQLite decides which one comes first.
     */
    public override suspend fun containsInstrument(accountId: Long): InstrumentEntity? {
        val _sql: String = "SELECT * FROM Instrument WHERE accountId=?"
        // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. The finally
        // block below hands it back through release.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, accountId)
        // The cancellation signal lets cancelling the calling coroutine cancel the running query.
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        // false selects Room's query executor rather than its transaction executor, since this
        // read needs no transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<InstrumentEntity?> {
            public override fun call(): InstrumentEntity? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    // Column indexes are looked up by name, so the order of SELECT * columns does
                    // not matter. A missing column throws IllegalArgumentException before any row
                    // is read.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_cursor, "accountId")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
                    val _columnIndexOfIconUrls: Int = getColumnIndexOrThrow(_cursor, "iconUrls")
                    val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
                    val _columnIndexOfBid: Int = getColumnIndexOrThrow(_cursor, "bid")
                    val _columnIndexOfAsk: Int = getColumnIndexOrThrow(_cursor, "ask")
                    val _columnIndexOfMinVolume: Int = getColumnIndexOrThrow(_cursor, "minVolume")
                    val _columnIndexOfMaxVolume: Int = getColumnIndexOrThrow(_cursor, "maxVolume")
                    val _columnIndexOfDefaultVolume: Int = getColumnIndexOrThrow(_cursor, "defaultVolume")
                    val _columnIndexOfLastOrderVolume: Int = getColumnIndexOrThrow(_cursor, "lastOrderVolume")
                    val _columnIndexOfStepVolume: Int = getColumnIndexOrThrow(_cursor, "stepVolume")
                    val _columnIndexOfContractSize: Int = getColumnIndexOrThrow(_cursor, "contractSize")
                    val _columnIndexOfDigits: Int = getColumnIndexOrThrow(_cursor, "digits")
                    val _columnIndexOfPipPosition: Int = getColumnIndexOrThrow(_cursor, "pipPosition")
                    val _columnIndexOfSpread: Int = getColumnIndexOrThrow(_cursor, "spread")
                    val _columnIndexOfUnitOfMeasure: Int = getColumnIndexOrThrow(_cursor, "unitOfMeasure")
                    val _columnIndexOfQuoteAsset: Int = getColumnIndexOrThrow(_cursor, "quoteAsset")
                    val _columnIndexOfChangePercentage: Int = getColumnIndexOrThrow(_cursor, "changePercentage")
                    val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_cursor, "isEnabled")
                    val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_cursor, "isFavorite")
                    val _columnIndexOfDayOpen: Int = getColumnIndexOrThrow(_cursor, "dayOpen")
                    val _columnIndexOfStopsLevel: Int = getColumnIndexOrThrow(_cursor, "stopsLevel")
                    val _columnIndexOfExecutionMode: Int = getColumnIndexOrThrow(_cursor, "executionMode")
                    val _columnIndexOfStopsLevelUnit: Int = getColumnIndexOrThrow(_cursor, "stopsLevelUnit")
                    val _result: InstrumentEntity?
                    if (_cursor.moveToFirst()) {
                        val _tmpId: String
                        _tmpId = _cursor.getString(_columnIndexOfId)
                        val _tmpAccountId: Long
                        _tmpAccountId = _cursor.getLong(_columnIndexOfAccountId)
                        val _tmpName: String
                        _tmpName = _cursor.getString(_columnIndexOfName)
                        val _tmpIconUrls: List<String>
                        val _tmp: String
                        _tmp = _cursor.getString(_columnIndexOfIconUrls)
                        // iconUrls is parsed back into a list by the same converter the instrument
                        // adapters use. A null conversion result is not allowed for this non-null
                        // field; it throws IllegalStateException and fails the whole read.
                        val _tmpConverted: List<String>? = __converters.toListString(_tmp)
                        if (_tmpConverted == null) {
                            throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                        } else {
                            _tmpIconUrls = _tmpConverted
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
                        val _tmpEnabled: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _cursor.getInt(_columnIndexOfEnabled)
                        // Any nonzero stored integer reads as true; the adapters write only 1 or
                        // 0.
                        _tmpEnabled = _tmp_1 != 0
                        val _tmpFavorite: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _cursor.getInt(_columnIndexOfFavorite)
                        _tmpFavorite = _tmp_2 != 0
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
                            val _tmp_3: String
                            _tmp_3 = _cursor.getString(_columnIndexOfExecutionMode)
                            // Stored text is mapped back to the enum; for example, "Exchange"
                            // becomes ExecutionMode.Exchange.
                            _tmpExecutionMode = executionModeFromString(_tmp_3)
                        }
                        val _tmpStopsLevelUnit: String?
                        if (_cursor.isNull(_columnIndexOfStopsLevelUnit)) {
                            _tmpStopsLevelUnit = null
                        } else {
                            _tmpStopsLevelUnit = _cursor.getString(_columnIndexOfStopsLevelUnit)
                        }
                        _result =
                                InstrumentEntity(id=_tmpId,accountId=_tmpAccountId,name=_tmpName,iconUrls=_tmpIconUrls,description=_tmpDescription,bid=_tmpBid,ask=_tmpAsk,minVolume=_tmpMinVolume,maxVolume=_tmpMaxVolume,defaultVolume=_tmpDefaultVolume,lastOrderVolume=_tmpLastOrderVolume,stepVolume=_tmpStepVolume,contractSize=_tmpContractSize,digits=_tmpDigits,pipPosition=_tmpPipPosition,spread=_tmpSpread,unitOfMeasure=_tmpUnitOfMeasure,quoteAsset=_tmpQuoteAsset,changePercentage=_tmpChangePercentage,isEnabled=_tmpEnabled,isFavorite=_tmpFavorite,dayOpen=_tmpDayOpen,stopsLevel=_tmpStopsLevel,executionMode=_tmpExecutionMode,stopsLevelUnit=_tmpStopsLevelUnit)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    // The cursor is closed and the pooled query released whether mapping succeeds
                    // or throws.
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    /**
     * Sets isActive to 0 on every account in one transaction. The argument true runs the call on
     * Room's transaction executor.
     */
    public override suspend fun disableAllAccounts(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            // The shared statement is acquired outside the transaction and released in the outer
            // finally, after endTransaction. It therefore returns to the pool on success and on
            // failure.
            val _stmt: SupportSQLiteStatement = __disableAllStatement.acquire()
            try {
                __db.beginTransaction()
                try {
                    // If the update throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls the change back.
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __disableAllStatement.release(_stmt)
            }
        }
    })

    /**
     * Deletes every Instrument row of accountId in one transaction, reusing the shared delete
     * statement. Zero matching rows is not an error.
     */
    public override suspend fun removeInstrumentsByAccountId(accountId: Long): Unit =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            val _stmt: SupportSQLiteStatement = __deleteInstrumentsStatement.acquire()
            var _argIndex: Int = 1
            // accountId is bound to the statement's single placeholder before the transaction
            // starts. Binding is redone on every call, so no value carries over from an earlier
            // use.
            _stmt.bindLong(_argIndex, accountId)
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __deleteInstrumentsStatement.release(_stmt)
            }
        }
    })

    /**
     * Follows the same pattern as removeInstrumentsByAccountId, applied to the TradingGroup rows
     * of accountId.
     */
    public override suspend fun removeTradingGroupByAccountId(accountId: Long): Unit =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            val _stmt: SupportSQLiteStatement = __deleteTradingGroupsStatement.acquire()
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, accountId)
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __deleteTradingGroupsStatement.release(_stmt)
            }
        }
    })

    // Runs the interface's default implementation inside a single transaction.
    public override suspend fun saveQuotes(
        accountId: Long,
        groups: List<TradingGroupEntity>,
        subGroups: List<TradingSubGroupEntity>,
        instruments: List<InstrumentEntity>,
        instrumentToGroupReferences: List<InstrumentToGroupReference>,
        instrumentToSubGroupReferences: List<InstrumentToSubGroupReference>,
    ): Unit = __db.withTransaction {
        // Any of this DAO's write methods that the default implementation calls join the open
        // transaction, and their own begin/end pairs nest inside it. If any step throws,
        // everything written within the block is rolled back.
        super@QuotesDaoImpl.saveQuotes(accountId, groups, subGroups, instruments,
                instrumentToGroupReferences, instrumentToSubGroupReferences)
    }

    /**
     * Inserts the account or, if a row with its id already exists, updates it, all inside one
     * transaction.
     */
    public override suspend fun upsertAccount(account: AccountEntity): Unit =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                __accountUpsertAdapter.upsert(account)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Upserts every group in one transaction. An empty list commits an empty transaction and
     * changes nothing.
     */
    public override suspend fun upsertGroups(groups: List<TradingGroupEntity>): Unit =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                __tradingGroupUpsertAdapter.upsert(groups)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Upserts link rows. A link that is already present is rewritten with the same values, so
     * duplicates in the input do not raise errors.
     */
    public override suspend fun upsertInstrumentToGroupReference(instrumentToGroupReferences: List<InstrumentToGroupReference>): Unit =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                __instrumentToGroupReferenceUpsertAdapter.upsert(instrumentToGroupReferences)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Works the same way as the group link upsert, for instrument-to-subgroup links.
     */
    public override suspend fun upsertInstrumentToSubGroupReference(instrumentToSubGroupReferences: List<InstrumentToSubGroupReference>): Unit =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                __instrumentToSubGroupReferenceUpsertAdapter.upsert(instrumentToSubGroupReferences)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Upserts instruments in one transaction. On a key conflict, every column of the existing row
     * is overwritten with the new entity's values, including isFavorite and lastOrderVolume.
     */
    public override suspend fun upsertInstruments(instruments: List<InstrumentEntity>): Unit =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                __instrumentUpsertAdapter.upsert(instruments)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Upserts subgroups in one transaction. A conflicting id triggers the full-row update, where a
     * null icon overwrites a stored one with NULL.
     */
    public override suspend fun upsertSubGroups(subGroups: List<TradingSubGroupEntity>): Unit =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                __tradingSubGroupUpsertAdapter.upsert(subGroups)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    public companion object {
        // Room calls this to learn which type converters must be supplied to the database builder.
        // None are required; this DAO constructs its own Converters in __converters.
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
