/*
 * Reads and writes TradingAccount rows through Room. Inserts and deletes run through
 * CoroutinesRoom.execute, each inside its own explicit transaction. flowList returns a Flow that
 * re-runs its select whenever the TradingAccount table is invalidated. The delete methods borrow
 * precompiled statements from two SharedSQLiteStatement fields and return them in a finally block,
 * so a statement is reused across calls while only one caller holds it at a time. Binding on
 * insert is delegated to TradingAccountInsertionAdapter, which reaches back into this object's
 * Converters for availableLeverages, and the read path uses the same Converters to turn that
 * column back into a list.
 */
package com.pelmemex.direct.data.local

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import com.pelmemex.direct.temp_base.data.model.TradingAccount
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
class TradingAccountDao_Impl(
  __db: RoomDatabase,
) : TradingAccountDao {
  private val __db: RoomDatabase

  /**
   * Internal so TradingAccountInsertionAdapter can reach it, which means writes and reads of
   * availableLeverages both go through this one instance.
   */
  internal val __converters: Converters = Converters()

  /**
   * Binds and executes the INSERT OR REPLACE statement for one entity or for each entity of a
   * list.
   */
  private val __insertionAdapterOfTradingAccount: EntityInsertionAdapter<TradingAccount>

  /**
   * acquire hands out the cached compiled statement, or a fresh one if another caller already
   * holds it, and release gives it back.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  private val __preparedStmtOfDeleteByIsReal: SharedSQLiteStatement
  init {
    this.__db = __db
    // Passes this so the adapter's bind can read __converters at insert time.
    this.__insertionAdapterOfTradingAccount = TradingAccountInsertionAdapter(__db, this)
    this.__preparedStmtOfDeleteAll = DeleteAllStatement(__db)
    this.__preparedStmtOfDeleteByIsReal = DeleteByIsRealStatement(__db)
  }

  /**
   * The explicit transaction makes the whole list atomic: if any row fails,
   * setTransactionSuccessful is skipped and endTransaction rolls back every row already written.
   * An empty list commits an empty transaction.
   */
  public override suspend fun insert(list: List<TradingAccount>): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfTradingAccount.insert(list)
        // Reaching this line marks the transaction for commit; without it endTransaction rolls
        // back.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Uses the same adapter as the list insert, so an account that conflicts on a key replaces the
   * stored row instead of failing.
   */
  public override suspend fun insert(account: TradingAccount): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfTradingAccount.insert(account)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Returns the row count reported by executeUpdateDelete, so 0 on an empty table.
   */
  public override suspend fun deleteAll(): Int = CoroutinesRoom.execute(__db, true, object : Callable<Int> {
    public override fun call(): Int {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      try {
        __db.beginTransaction()
        try {
          val _result: Int = _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
          return _result
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Released in the outer finally so the statement goes back to its holder even when the
        // delete or the transaction throws.
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })

  /**
   * insert stores true as 1 and false as 0, so binding the same encoding lets "isReal = ?" match.
   * Rows whose isReal is NULL match neither value, because NULL = ? is never true in SQL.
   */
  public override suspend fun deleteAll(isReal: Boolean): Int = CoroutinesRoom.execute(__db, true,
      object : Callable<Int> {
    public override fun call(): Int {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIsReal.acquire()
      var _argIndex: Int = 1
      // Example: isReal = false binds 0 and deletes only rows stored with 0.
      val _tmp: Int = if (isReal) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      try {
        __db.beginTransaction()
        try {
          val _result: Int = _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
          return _result
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByIsReal.release(_stmt)
      }
    }
  })

  /**
   * The callable runs when the Flow is collected and again after each invalidation of the
   * TradingAccount table, so every emission is a freshly read full list.
   */
  public override fun flowList(): Flow<List<TradingAccount>> {
    val _sql: String = "select * from TradingAccount"
    // Acquired once with zero bind arguments and reused by every re-run of the callable.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // false means the select is not wrapped in a transaction; the array lists the tables whose
    // changes trigger a re-query.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("TradingAccount"), object : Callable<List<TradingAccount>> {
      public override fun call(): List<TradingAccount> {
        // false skips copying the cursor, and null passes no cancellation signal.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Indexes are looked up by name on each run; a missing column throws
          // IllegalArgumentException rather than reading a wrong position.
          val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_cursor, "uuid")
          val _cursorIndexOfPlatform: Int = getColumnIndexOrThrow(_cursor, "platform")
          val _cursorIndexOfLogin: Int = getColumnIndexOrThrow(_cursor, "login")
          val _cursorIndexOfLeverage: Int = getColumnIndexOrThrow(_cursor, "leverage")
          val _cursorIndexOfBalance: Int = getColumnIndexOrThrow(_cursor, "balance")
          val _cursorIndexOfAccountType: Int = getColumnIndexOrThrow(_cursor,
              "accountType")
          val _cursorIndexOfCurrency: Int = getColumnIndexOrThrow(_cursor, "currency")
          val _cursorIndexOfEquity: Int = getColumnIndexOrThrow(_cursor, "equity")
          val _cursorIndexOfServer: Int = getColumnIndexOrThrow(_cursor, "server")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfIsReal: Int = getColumnIndexOrThrow(_cursor, "isReal")
          val _cursorIndexOfFreeMargin: Int = getColumnIndexOrThrow(_cursor, "freeMargin")
          val _cursorIndexOfCanResetPassword: Int = getColumnIndexOrThrow(_cursor,
              "canResetPassword")
          val _cursorIndexOfCanChangeLeverage: Int = getColumnIndexOrThrow(_cursor,
              "canChangeLeverage")
          val _cursorIndexOfCanDeposit: Int = getColumnIndexOrThrow(_cursor, "canDeposit")
          val _cursorIndexOfAvailableLeverages: Int = getColumnIndexOrThrow(_cursor,
              "availableLeverages")
          // Presized to the cursor's row count so the list does not grow while rows are added.
          val _result: MutableList<TradingAccount> = ArrayList<TradingAccount>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: TradingAccount
            val _tmpUuid: String
            // uuid is read without a null check; every other column is checked for NULL first.
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid)
            val _tmpPlatform: String?
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmpPlatform = null
            } else {
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform)
            }
            val _tmpLogin: String?
            if (_cursor.isNull(_cursorIndexOfLogin)) {
              _tmpLogin = null
            } else {
              _tmpLogin = _cursor.getString(_cursorIndexOfLogin)
            }
            val _tmpLeverage: String?
            if (_cursor.isNull(_cursorIndexOfLeverage)) {
              _tmpLeverage = null
            } else {
              _tmpLeverage = _cursor.getString(_cursorIndexOfLeverage)
            }
            val _tmpBalance: Double?
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null
            } else {
              _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance)
            }
            val _tmpAccountType: String?
            if (_cursor.isNull(_cursorIndexOfAccountType)) {
              _tmpAccountType = null
            } else {
              _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType)
            }
            val _tmpCurrency: String?
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency)
            }
            val _tmpEquity: Double?
            if (_cursor.isNull(_cursorIndexOfEquity)) {
              _tmpEquity = null
            } else {
              _tmpEquity = _cursor.getDouble(_cursorIndexOfEquity)
            }
            val _tmpServer: String?
            if (_cursor.isNull(_cursorIndexOfServer)) {
              _tmpServer = null
            } else {
              _tmpServer = _cursor.getString(_cursorIndexOfServer)
            }
            val _tmpStatus: String?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            }
            val _tmpIsReal: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfIsReal)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsReal)
            }
            // Booleans come back from an integer column: any nonzero value is true, 0 is false,
            // and NULL stays null. For example, a stored 2 reads as true.
            _tmpIsReal = _tmp?.let { it != 0 }
            val _tmpFreeMargin: Double?
            if (_cursor.isNull(_cursorIndexOfFreeMargin)) {
              _tmpFreeMargin = null
            } else {
              _tmpFreeMargin = _cursor.getDouble(_cursorIndexOfFreeMargin)
            }
            val _tmpCanResetPassword: Boolean?
            val _tmp_1: Int?
            if (_cursor.isNull(_cursorIndexOfCanResetPassword)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCanResetPassword)
            }
            _tmpCanResetPassword = _tmp_1?.let { it != 0 }
            val _tmpCanChangeLeverage: Boolean?
            val _tmp_2: Int?
            if (_cursor.isNull(_cursorIndexOfCanChangeLeverage)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanChangeLeverage)
            }
            _tmpCanChangeLeverage = _tmp_2?.let { it != 0 }
            val _tmpCanDeposit: Boolean?
            val _tmp_3: Int?
            if (_cursor.isNull(_cursorIndexOfCanDeposit)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCanDeposit)
            }
            _tmpCanDeposit = _tmp_3?.let { it != 0 }
            val _tmpAvailableLeverages: String?
            if (_cursor.isNull(_cursorIndexOfAvailableLeverages)) {
              _tmpAvailableLeverages = null
            } else {
              _tmpAvailableLeverages = _cursor.getString(_cursorIndexOfAvailableLeverages)
            }
            // The stored text goes back through the same Converters instance used on insert; its
            // handling of null or malformed text decides the list.
            val _tmp_4: List<Int>? = __converters.toListInt(_tmpAvailableLeverages)
            // Arguments are positional and must follow the TradingAccount constructor order. If
            // that order changes between neighbours of the same type, such as the String fields,
            // this still compiles but swaps their values.
            _item = TradingAccount(_tmpUuid,_tmpPlatform,_tmpLogin,_tmpLeverage,_tmpBalance,_tmpAccountType,_tmpCurrency,_tmpEquity,_tmpServer,_tmpStatus,_tmpIsReal,_tmpFreeMargin,_tmpCanResetPassword,_tmpCanChangeLeverage,_tmpCanDeposit,_tmp_4)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closed on every run, including when mapping a row throws.
          _cursor.close()
        }
      }

      // The pooled query is returned once this callable is garbage-collected
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  // Runs the interface's default update inside a single transaction
  public override suspend fun update(list: List<TradingAccount>, isReal: Boolean?): Unit =
      __db.withTransaction {
    // super@TradingAccountDao_Impl calls the interface's default body, not this override, so there
    // is no recursion. Room calls made inside it join this transaction.
    super@TradingAccountDao_Impl.update(list, isReal)
  }

  public companion object {
    /**
     * Converters is constructed directly in this class, so the list names none that the database
     * builder must supply.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
