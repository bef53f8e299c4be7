/*
 * Stores PlatformAccount objects as rows of the PlatformAccountResponse SQLite table through Room,
 * implementing TPAccountDao. The constructor builds every writer once: an INSERT OR REPLACE
 * adapter for batch inserts, a shared DELETE statement, and an upsert adapter that pairs a plain
 * INSERT with an UPDATE keyed on Guid. Each suspend method runs its work through
 * CoroutinesRoom.execute, and the writes run inside an explicit transaction, so a failure rolls
 * the whole call back. Each read acquires its own RoomSQLiteQuery, looks up column indexes by name
 * and copies cursor rows into PlatformAccount, turning SQL NULL into Kotlin null and the IsDemo
 * integer into a Boolean. accountsFlow re-runs its query whenever Room reports a change to the
 * table, so every write made here reaches its collectors as a fresh list.
 */
package com.pelmemex.direct.data.local

import android.database.Cursor
import android.os.CancellationSignal
import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.pelmemex.feature.accounts.jwt.data.model.PlatformAccount
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * Wraps a single RoomDatabase; every statement holder is built in init and kept for the object's
 * whole life, so nothing is compiled per call except the read queries.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
@StabilityInferred(parameters = 0)
public class TPAccountDao_Impl(
  __db: RoomDatabase,
) : TPAccountDao {
  /**
   * The database that every method runs against, and the source of transactions and of the
   * invalidation tracking that accountsFlow listens to.
   */
  private val __db: RoomDatabase

  /**
   * Backs insert; the adapter holds one compiled statement that it acquires and releases around
   * each use, so it should be driven only through its own insert methods.
   */
  private val __insertionAdapterOfPlatformAccount: EntityInsertionAdapter<PlatformAccount>

  /**
   * Backs deleteAll; callers must pair acquire with release, or later calls fall back to compiling
   * new statements.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  /**
   * Backs update; Room's upsertion adapter runs the plain INSERT first and, when that hits a
   * unique-constraint conflict, runs the UPDATE for the same entity instead.
   */
  private val __upsertionAdapterOfPlatformAccount: EntityUpsertionAdapter<PlatformAccount>
  /**
   * __db is assigned before the adapters because each adapter's constructor takes the database; no
   * SQL runs here, only when a method first acquires a statement.
   */
  init {
    this.__db = __db
    // INSERT OR REPLACE makes SQLite delete any row whose unique key clashes with the new one and
    // then insert, so inserting an account already stored overwrites it instead of throwing.
    this.__insertionAdapterOfPlatformAccount = object : EntityInsertionAdapter<PlatformAccount>(__db) {
      // The column order here fixes placeholder numbers 1 to 15; adding, removing or reordering a
      // column requires the same change in bind below.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PlatformAccountResponse` (`Guid`,`Platform`,`AccountType`,`Login`,`Credentials`,`Leverage`,`Status`,`IsDemo`,`Currency`,`Service`,`Plugin`,`FundamentalData`,`Notifications`,`Balance`,`Credit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills each placeholder in column order; nullable strings are checked first because
      // bindString needs a non-null value, while Guid, Login, Leverage, Currency, Balance and
      // Credit are non-null and bound directly.
      protected override fun bind(statement: SupportSQLiteStatement, entity: PlatformAccount) {
        statement.bindString(1, entity.Guid)
        val _tmpPlatform: String? = entity.Platform
        if (_tmpPlatform == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpPlatform)
        }
        val _tmpAccountType: String? = entity.accountType
        if (_tmpAccountType == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpAccountType)
        }
        // Login is a Long and goes in as an SQLite integer; the read paths take it back with
        // getLong.
        statement.bindLong(4, entity.Login)
        val _tmpCredentials: String? = entity.Credentials
        if (_tmpCredentials == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpCredentials)
        }
        // Leverage is an Int widened to Long because bindLong is the only integer binder; the read
        // paths narrow it again with getInt.
        statement.bindLong(6, entity.Leverage.toLong())
        val _tmpStatus: String? = entity.Status
        if (_tmpStatus == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpStatus)
        }
        // IsDemo is stored as an integer: true becomes 1, false becomes 0, and null stays SQL
        // NULL, so three states survive the round trip.
        val _tmp: Int? = entity.IsDemo?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp.toLong())
        }
        // Currency has no null check, so the entity always supplies a string here; an empty string
        // is stored as is.
        statement.bindString(9, entity.Currency)
        val _tmpService: String? = entity.Service
        if (_tmpService == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpService)
        }
        val _tmpPlugin: String? = entity.Plugin
        if (_tmpPlugin == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpPlugin)
        }
        val _tmpFundamentalData: String? = entity.FundamentalData
        if (_tmpFundamentalData == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpFundamentalData)
        }
        val _tmpNotifications: String? = entity.Notifications
        if (_tmpNotifications == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmpNotifications)
        }
        // Balance and Credit are stored as floating-point values and come back through getDouble.
        statement.bindDouble(14, entity.Balance)
        statement.bindDouble(15, entity.Credit)
      }
    }
    // A DELETE with no WHERE clause clears every row; SharedSQLiteStatement reuses one compiled
    // statement while it is free and creates another when it is already held.
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM PlatformAccountResponse"
        return _query
      }
    }
    // The first adapter does the insert half of the upsert and the second does the update half;
    // both must bind the entity the same way so either path writes identical column values.
    this.__upsertionAdapterOfPlatformAccount = EntityUpsertionAdapter<PlatformAccount>(object : EntityInsertionAdapter<PlatformAccount>(__db) {
      // Plain INSERT, without OR REPLACE, so a key clash raises a constraint error; that error is
      // the signal the upsertion adapter uses to switch to the UPDATE.
      protected override fun createQuery(): String =
          "INSERT INTO `PlatformAccountResponse` (`Guid`,`Platform`,`AccountType`,`Login`,`Credentials`,`Leverage`,`Status`,`IsDemo`,`Currency`,`Service`,`Plugin`,`FundamentalData`,`Notifications`,`Balance`,`Credit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Same binding as the INSERT OR REPLACE adapter above; placeholders 1 to 15 follow the
      // column list of this INSERT.
      protected override fun bind(statement: SupportSQLiteStatement, entity: PlatformAccount) {
        statement.bindString(1, entity.Guid)
        val _tmpPlatform: String? = entity.Platform
        if (_tmpPlatform == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpPlatform)
        }
        val _tmpAccountType: String? = entity.accountType
        if (_tmpAccountType == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpAccountType)
        }
        statement.bindLong(4, entity.Login)
        val _tmpCredentials: String? = entity.Credentials
        if (_tmpCredentials == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpCredentials)
        }
        statement.bindLong(6, entity.Leverage.toLong())
        val _tmpStatus: String? = entity.Status
        if (_tmpStatus == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpStatus)
        }
        val _tmp: Int? = entity.IsDemo?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp.toLong())
        }
        statement.bindString(9, entity.Currency)
        val _tmpService: String? = entity.Service
        if (_tmpService == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpService)
        }
        val _tmpPlugin: String? = entity.Plugin
        if (_tmpPlugin == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpPlugin)
        }
        val _tmpFundamentalData: String? = entity.FundamentalData
        if (_tmpFundamentalData == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpFundamentalData)
        }
        val _tmpNotifications: String? = entity.Notifications
        if (_tmpNotifications == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmpNotifications)
        }
        statement.bindDouble(14, entity.Balance)
        statement.bindDouble(15, entity.Credit)
      }
    }, object : EntityDeletionOrUpdateAdapter<PlatformAccount>(__db) {
      // Sets all fifteen columns and matches the row by Guid, which gives sixteen placeholders:
      // fifteen for SET and one for WHERE.
      protected override fun createQuery(): String =
          "UPDATE `PlatformAccountResponse` SET `Guid` = ?,`Platform` = ?,`AccountType` = ?,`Login` = ?,`Credentials` = ?,`Leverage` = ?,`Status` = ?,`IsDemo` = ?,`Currency` = ?,`Service` = ?,`Plugin` = ?,`FundamentalData` = ?,`Notifications` = ?,`Balance` = ?,`Credit` = ? WHERE `Guid` = ?"

      // Binds the fifteen SET values in the same order as the inserts, then binds Guid a second
      // time for the WHERE clause.
      protected override fun bind(statement: SupportSQLiteStatement, entity: PlatformAccount) {
        statement.bindString(1, entity.Guid)
        val _tmpPlatform: String? = entity.Platform
        if (_tmpPlatform == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpPlatform)
        }
        val _tmpAccountType: String? = entity.accountType
        if (_tmpAccountType == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpAccountType)
        }
        statement.bindLong(4, entity.Login)
        val _tmpCredentials: String? = entity.Credentials
        if (_tmpCredentials == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpCredentials)
        }
        statement.bindLong(6, entity.Leverage.toLong())
        val _tmpStatus: String? = entity.Status
        if (_tmpStatus == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpStatus)
        }
        val _tmp: Int? = entity.IsDemo?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp.toLong())
        }
        statement.bindString(9, entity.Currency)
        val _tmpService: String? = entity.Service
        if (_tmpService == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpService)
        }
        val _tmpPlugin: String? = entity.Plugin
        if (_tmpPlugin == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpPlugin)
        }
        val _tmpFundamentalData: String? = entity.FundamentalData
        if (_tmpFundamentalData == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpFundamentalData)
        }
        val _tmpNotifications: String? = entity.Notifications
        if (_tmpNotifications == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmpNotifications)
        }
        statement.bindDouble(14, entity.Balance)
        statement.bindDouble(15, entity.Credit)
        // Placeholder 16 selects the row: for an entity whose Guid is "a", only the row with Guid
        // "a" changes, and because SET writes the same Guid back, the key stays put.
        statement.bindString(16, entity.Guid)
      }
    })
  }

  /**
   * Returns one row id per account in list order; an empty list inserts nothing and yields an
   * empty list, and the true flag makes CoroutinesRoom run the block on Room's transaction
   * executor.
   */
  public override suspend fun insert(accounts: List<PlatformAccount>): List<Long> = CoroutinesRoom.execute(__db, true, object :
      Callable<List<Long>> {
    public override fun call(): List<Long> {
      // One transaction covers the whole batch: if any row throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row already inserted in this call.
      __db.beginTransaction()
      try {
        val _result: List<Long> = __insertionAdapterOfPlatformAccount.insertAndReturnIdsList(accounts)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Returns how many rows were removed, so an already empty table yields 0.
   */
  public override suspend fun deleteAll(): Int = CoroutinesRoom.execute(__db, true, object : Callable<Int> {
    public override fun call(): Int {
      // The statement is acquired outside the transaction and released in the outer finally, so it
      // goes back for reuse even when the delete or the commit throws.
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
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })

  /**
   * Writes a single account by upsert: it adds a row when no row matches the account, and
   * otherwise updates the row with its Guid; the caller is not told which path ran.
   */
  public override suspend fun update(platformAccount: PlatformAccount): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // The transaction makes a failed INSERT followed by its UPDATE one atomic step, so a failure
      // midway leaves the table as it was.
      __db.beginTransaction()
      try {
        __upsertionAdapterOfPlatformAccount.upsert(platformAccount)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Reads every row into a list; the query has no ORDER BY, so the order is whatever SQLite
   * returns and should not be relied on.
   */
  public override suspend fun accounts(): List<PlatformAccount> {
    val _sql: String = "SELECT * FROM PlatformAccountResponse"
    // Acquires a pooled query object with zero bound arguments; it is released in the finally
    // block below once the rows are copied.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Handed to CoroutinesRoom.execute, which cancels the signal if the calling coroutine is
    // cancelled while the query is pending.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The false flag runs the read outside a transaction, on Room's query executor instead of the
    // transaction executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<PlatformAccount>> {
      public override fun call(): List<PlatformAccount> {
        // Opens the cursor with no copy step, so rows are read straight from the live cursor,
        // which must be closed in the finally block.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Indexes are looked up once per query instead of once per row; a missing column, such
          // as after a schema change, throws here before any row is read.
          val _cursorIndexOfGuid: Int = getColumnIndexOrThrow(_cursor, "Guid")
          val _cursorIndexOfPlatform: Int = getColumnIndexOrThrow(_cursor, "Platform")
          val _cursorIndexOfAccountType: Int = getColumnIndexOrThrow(_cursor, "AccountType")
          val _cursorIndexOfLogin: Int = getColumnIndexOrThrow(_cursor, "Login")
          val _cursorIndexOfCredentials: Int = getColumnIndexOrThrow(_cursor, "Credentials")
          val _cursorIndexOfLeverage: Int = getColumnIndexOrThrow(_cursor, "Leverage")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "Status")
          val _cursorIndexOfIsDemo: Int = getColumnIndexOrThrow(_cursor, "IsDemo")
          val _cursorIndexOfCurrency: Int = getColumnIndexOrThrow(_cursor, "Currency")
          val _cursorIndexOfService: Int = getColumnIndexOrThrow(_cursor, "Service")
          val _cursorIndexOfPlugin: Int = getColumnIndexOrThrow(_cursor, "Plugin")
          val _cursorIndexOfFundamentalData: Int = getColumnIndexOrThrow(_cursor, "FundamentalData")
          val _cursorIndexOfNotifications: Int = getColumnIndexOrThrow(_cursor, "Notifications")
          val _cursorIndexOfBalance: Int = getColumnIndexOrThrow(_cursor, "Balance")
          val _cursorIndexOfCredit: Int = getColumnIndexOrThrow(_cursor, "Credit")
          // Pre-sized to the row count; an empty table gives an empty list, never null.
          val _result: MutableList<PlatformAccount> = ArrayList<PlatformAccount>(_cursor.getCount())
          // Each pass reads one row; moveToNext returns false after the last row, and at once on
          // an empty cursor.
          while (_cursor.moveToNext()) {
            val _item: PlatformAccount
            val _tmpGuid: String
            // Guid, Login, Leverage, Currency, Balance and Credit are read without isNull checks
            // because the matching fields are non-null.
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid)
            val _tmpPlatform: String?
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmpPlatform = null
            } else {
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform)
            }
            val _tmpAccountType: String?
            if (_cursor.isNull(_cursorIndexOfAccountType)) {
              _tmpAccountType = null
            } else {
              _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType)
            }
            val _tmpLogin: Long
            _tmpLogin = _cursor.getLong(_cursorIndexOfLogin)
            val _tmpCredentials: String?
            if (_cursor.isNull(_cursorIndexOfCredentials)) {
              _tmpCredentials = null
            } else {
              _tmpCredentials = _cursor.getString(_cursorIndexOfCredentials)
            }
            val _tmpLeverage: Int
            _tmpLeverage = _cursor.getInt(_cursorIndexOfLeverage)
            val _tmpStatus: String?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            }
            val _tmpIsDemo: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfIsDemo)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDemo)
            }
            // Any non-zero integer becomes true, 0 becomes false and NULL stays null; for example
            // a stored 1 yields true.
            _tmpIsDemo = _tmp?.let { it != 0 }
            val _tmpCurrency: String
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency)
            val _tmpService: String?
            if (_cursor.isNull(_cursorIndexOfService)) {
              _tmpService = null
            } else {
              _tmpService = _cursor.getString(_cursorIndexOfService)
            }
            val _tmpPlugin: String?
            if (_cursor.isNull(_cursorIndexOfPlugin)) {
              _tmpPlugin = null
            } else {
              _tmpPlugin = _cursor.getString(_cursorIndexOfPlugin)
            }
            val _tmpFundamentalData: String?
            if (_cursor.isNull(_cursorIndexOfFundamentalData)) {
              _tmpFundamentalData = null
            } else {
              _tmpFundamentalData = _cursor.getString(_cursorIndexOfFundamentalData)
            }
            val _tmpNotifications: String?
            if (_cursor.isNull(_cursorIndexOfNotifications)) {
              _tmpNotifications = null
            } else {
              _tmpNotifications = _cursor.getString(_cursorIndexOfNotifications)
            }
            val _tmpBalance: Double
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance)
            val _tmpCredit: Double
            _tmpCredit = _cursor.getDouble(_cursorIndexOfCredit)
            // Arguments are positional in PlatformAccount's constructor order; reordering that
            // constructor would silently swap same-typed String fields instead of failing to
            // compile.
            _item = PlatformAccount(_tmpGuid,_tmpPlatform,_tmpAccountType,_tmpLogin,_tmpCredentials,_tmpLeverage,_tmpStatus,_tmpIsDemo,_tmpCurrency,_tmpService,_tmpPlugin,_tmpFundamentalData,_tmpNotifications,_tmpBalance,_tmpCredit)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closing the cursor and releasing the query in finally returns the pooled query even
          // when mapping throws; each call of accounts acquires a new one.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Not suspend: it returns a cold Flow whose query first runs when collected and runs again each
   * time the table changes, emitting the full list each time.
   */
  public override fun accountsFlow(): Flow<List<PlatformAccount>> {
    val _sql: String = "SELECT * FROM PlatformAccountResponse"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The table name tells Room's invalidation tracker which changes should re-run the Callable; a
    // write to PlatformAccountResponse through this DAO triggers a new emission.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("PlatformAccountResponse"), object : Callable<List<PlatformAccount>> {
      // The Callable runs again for every emission, so the query cannot be released after one run;
      // it is released only when this object is finalized.
      protected fun finalize() {
        _statement.release()
      }

      public override fun call(): List<PlatformAccount> {
        // The same query object serves every re-run, which is why this finally block closes only
        // the cursor and leaves the query bound to this Callable.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfGuid: Int = getColumnIndexOrThrow(_cursor, "Guid")
          val _cursorIndexOfPlatform: Int = getColumnIndexOrThrow(_cursor, "Platform")
          val _cursorIndexOfAccountType: Int = getColumnIndexOrThrow(_cursor, "AccountType")
          val _cursorIndexOfLogin: Int = getColumnIndexOrThrow(_cursor, "Login")
          val _cursorIndexOfCredentials: Int = getColumnIndexOrThrow(_cursor, "Credentials")
          val _cursorIndexOfLeverage: Int = getColumnIndexOrThrow(_cursor, "Leverage")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "Status")
          val _cursorIndexOfIsDemo: Int = getColumnIndexOrThrow(_cursor, "IsDemo")
          val _cursorIndexOfCurrency: Int = getColumnIndexOrThrow(_cursor, "Currency")
          val _cursorIndexOfService: Int = getColumnIndexOrThrow(_cursor, "Service")
          val _cursorIndexOfPlugin: Int = getColumnIndexOrThrow(_cursor, "Plugin")
          val _cursorIndexOfFundamentalData: Int = getColumnIndexOrThrow(_cursor, "FundamentalData")
          val _cursorIndexOfNotifications: Int = getColumnIndexOrThrow(_cursor, "Notifications")
          val _cursorIndexOfBalance: Int = getColumnIndexOrThrow(_cursor, "Balance")
          val _cursorIndexOfCredit: Int = getColumnIndexOrThrow(_cursor, "Credit")
          // Same row mapping as accounts: an empty table emits an empty list, not null, and the
          // order is whatever SQLite returns.
          val _result: MutableList<PlatformAccount> = ArrayList<PlatformAccount>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: PlatformAccount
            val _tmpGuid: String
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid)
            val _tmpPlatform: String?
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmpPlatform = null
            } else {
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform)
            }
            val _tmpAccountType: String?
            if (_cursor.isNull(_cursorIndexOfAccountType)) {
              _tmpAccountType = null
            } else {
              _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType)
            }
            val _tmpLogin: Long
            _tmpLogin = _cursor.getLong(_cursorIndexOfLogin)
            val _tmpCredentials: String?
            if (_cursor.isNull(_cursorIndexOfCredentials)) {
              _tmpCredentials = null
            } else {
              _tmpCredentials = _cursor.getString(_cursorIndexOfCredentials)
            }
            val _tmpLeverage: Int
            _tmpLeverage = _cursor.getInt(_cursorIndexOfLeverage)
            val _tmpStatus: String?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            }
            val _tmpIsDemo: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfIsDemo)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDemo)
            }
            // Same three-way conversion as in accounts: non-zero gives true, 0 gives false, NULL
            // gives null.
            _tmpIsDemo = _tmp?.let { it != 0 }
            val _tmpCurrency: String
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency)
            val _tmpService: String?
            if (_cursor.isNull(_cursorIndexOfService)) {
              _tmpService = null
            } else {
              _tmpService = _cursor.getString(_cursorIndexOfService)
            }
            val _tmpPlugin: String?
            if (_cursor.isNull(_cursorIndexOfPlugin)) {
              _tmpPlugin = null
            } else {
              _tmpPlugin = _cursor.getString(_cursorIndexOfPlugin)
            }
            val _tmpFundamentalData: String?
            if (_cursor.isNull(_cursorIndexOfFundamentalData)) {
              _tmpFundamentalData = null
            } else {
              _tmpFundamentalData = _cursor.getString(_cursorIndexOfFundamentalData)
            }
            val _tmpNotifications: String?
            if (_cursor.isNull(_cursorIndexOfNotifications)) {
              _tmpNotifications = null
            } else {
              _tmpNotifications = _cursor.getString(_cursorIndexOfNotifications)
            }
            val _tmpBalance: Double
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance)
            val _tmpCredit: Double
            _tmpCredit = _cursor.getDouble(_cursorIndexOfCredit)
            // Positional constructor call; it must track PlatformAccount's parameter order just as
            // the one in accounts does.
            _item = PlatformAccount(_tmpGuid,_tmpPlatform,_tmpAccountType,_tmpLogin,_tmpCredentials,_tmpLeverage,_tmpStatus,_tmpIsDemo,_tmpCurrency,_tmpService,_tmpPlugin,_tmpFundamentalData,_tmpNotifications,_tmpBalance,_tmpCredit)
            _result.add(_item)
          }
          return _result
        } finally {
          // Only the cursor is closed per run; releasing the query here would break the next
          // emission.
          _cursor.close()
        }
      }
    })
  }

  /**
   * Returns the first row whose Login matches, or null when none does; if several rows share a
   * Login, only the first the cursor yields is mapped.
   */
  public override suspend fun accountByLogin(login: String): PlatformAccount? {
    val _sql: String = "SELECT * FROM PlatformAccountResponse WHERE Login=?"
    // The pooled query is sized for exactly one argument, matching the single placeholder in the
    // WHERE clause.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // Binds the login text to placeholder 1; the value is fixed before the Callable runs, so later
    // changes by the caller cannot affect it.
    _statement.bindString(_argIndex, login)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<PlatformAccount?> {
      public override fun call(): PlatformAccount? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfGuid: Int = getColumnIndexOrThrow(_cursor, "Guid")
          val _cursorIndexOfPlatform: Int = getColumnIndexOrThrow(_cursor, "Platform")
          val _cursorIndexOfAccountType: Int = getColumnIndexOrThrow(_cursor, "AccountType")
          val _cursorIndexOfLogin: Int = getColumnIndexOrThrow(_cursor, "Login")
          val _cursorIndexOfCredentials: Int = getColumnIndexOrThrow(_cursor, "Credentials")
          val _cursorIndexOfLeverage: Int = getColumnIndexOrThrow(_cursor, "Leverage")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "Status")
          val _cursorIndexOfIsDemo: Int = getColumnIndexOrThrow(_cursor, "IsDemo")
          val _cursorIndexOfCurrency: Int = getColumnIndexOrThrow(_cursor, "Currency")
          val _cursorIndexOfService: Int = getColumnIndexOrThrow(_cursor, "Service")
          val _cursorIndexOfPlugin: Int = getColumnIndexOrThrow(_cursor, "Plugin")
          val _cursorIndexOfFundamentalData: Int = getColumnIndexOrThrow(_cursor, "FundamentalData")
          val _cursorIndexOfNotifications: Int = getColumnIndexOrThrow(_cursor, "Notifications")
          val _cursorIndexOfBalance: Int = getColumnIndexOrThrow(_cursor, "Balance")
          val _cursorIndexOfCredit: Int = getColumnIndexOrThrow(_cursor, "Credit")
          val _result: PlatformAccount?
          if (_cursor.moveToFirst()) {
            val _tmpGuid: String
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid)
            val _tmpPlatform: String?
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmpPlatform = null
            } else {
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform)
            }
            val _tmpAccountType: String?
            if (_cursor.isNull(_cursorIndexOfAccountType)) {
              _tmpAccountType = null
            } else {
              _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType)
            }
            val _tmpLogin: Long
            _tmpLogin = _cursor.getLong(_cursorIndexOfLogin)
            val _tmpCredentials: String?
            if (_cursor.isNull(_cursorIndexOfCredentials)) {
              _tmpCredentials = null
            } else {
              _tmpCredentials = _cursor.getString(_cursorIndexOfCredentials)
            }
            val _tmpLeverage: Int
            _tmpLeverage = _cursor.getInt(_cursorIndexOfLeverage)
            val _tmpStatus: String?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            }
            val _tmpIsDemo: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfIsDemo)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDemo)
            }
            _tmpIsDemo = _tmp?.let { it != 0 }
            val _tmpCurrency: String
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency)
            val _tmpService: String?
            if (_cursor.isNull(_cursorIndexOfService)) {
              _tmpService = null
            } else {
              _tmpService = _cursor.getString(_cursorIndexOfService)
            }
            val _tmpPlugin: String?
            if (_cursor.isNull(_cursorIndexOfPlugin)) {
              _tmpPlugin = null
            } else {
              _tmpPlugin = _cursor.getString(_cursorIndexOfPlugin)
            }
            val _tmpFundamentalData: String?
            if (_cursor.isNull(_cursorIndexOfFundamentalData)) {
              _tmpFundamentalData = null
            } else {
              _tmpFundamentalData = _cursor.getString(_cursorIndexOfFundamentalData)
            }
            val _tmpNotifications: String?
            if (_cursor.isNull(_cursorIndexOfNotifications)) {
              _tmpNotifications = null
            } else {
              _tmpNotifications = _cursor.getString(_cursorIndexOfNotifications)
            }
            val _tmpBalance: Double
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance)
            val _tmpCredit: Double
            _tmpCredit = _cursor.getDouble(_cursorIndexOfCredit)
            // Same positional mapping as the list readers, applied to the single matched row.
            _result = PlatformAccount(_tmpGuid,_tmpPlatform,_tmpAccountType,_tmpLogin,_tmpCredentials,_tmpLeverage,_tmpStatus,_tmpIsDemo,_tmpCurrency,_tmpService,_tmpPlugin,_tmpFundamentalData,_tmpNotifications,_tmpBalance,_tmpCredit)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // Released here because the query serves this one call only, unlike the query in
          // accountsFlow.
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns one account or null on an empty table; LIMIT 1 has no ORDER BY, so which row comes
   * back is not fixed by the query.
   */
  public override suspend fun firstAccount(): PlatformAccount? {
    val _sql: String = "SELECT * FROM PlatformAccountResponse LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<PlatformAccount?> {
      public override fun call(): PlatformAccount? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfGuid: Int = getColumnIndexOrThrow(_cursor, "Guid")
          val _cursorIndexOfPlatform: Int = getColumnIndexOrThrow(_cursor, "Platform")
          val _cursorIndexOfAccountType: Int = getColumnIndexOrThrow(_cursor, "AccountType")
          val _cursorIndexOfLogin: Int = getColumnIndexOrThrow(_cursor, "Login")
          val _cursorIndexOfCredentials: Int = getColumnIndexOrThrow(_cursor, "Credentials")
          val _cursorIndexOfLeverage: Int = getColumnIndexOrThrow(_cursor, "Leverage")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "Status")
          val _cursorIndexOfIsDemo: Int = getColumnIndexOrThrow(_cursor, "IsDemo")
          val _cursorIndexOfCurrency: Int = getColumnIndexOrThrow(_cursor, "Currency")
          val _cursorIndexOfService: Int = getColumnIndexOrThrow(_cursor, "Service")
          val _cursorIndexOfPlugin: Int = getColumnIndexOrThrow(_cursor, "Plugin")
          val _cursorIndexOfFundamentalData: Int = getColumnIndexOrThrow(_cursor, "FundamentalData")
          val _cursorIndexOfNotifications: Int = getColumnIndexOrThrow(_cursor, "Notifications")
          val _cursorIndexOfBalance: Int = getColumnIndexOrThrow(_cursor, "Balance")
          val _cursorIndexOfCredit: Int = getColumnIndexOrThrow(_cursor, "Credit")
          val _result: PlatformAccount?
          if (_cursor.moveToFirst()) {
            val _tmpGuid: String
            _tmpGuid = _cursor.getString(_cursorIndexOfGuid)
            val _tmpPlatform: String?
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmpPlatform = null
            } else {
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform)
            }
            val _tmpAccountType: String?
            if (_cursor.isNull(_cursorIndexOfAccountType)) {
              _tmpAccountType = null
            } else {
              _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType)
            }
            val _tmpLogin: Long
            _tmpLogin = _cursor.getLong(_cursorIndexOfLogin)
            val _tmpCredentials: String?
            if (_cursor.isNull(_cursorIndexOfCredentials)) {
              _tmpCredentials = null
            } else {
              _tmpCredentials = _cursor.getString(_cursorIndexOfCredentials)
            }
            val _tmpLeverage: Int
            _tmpLeverage = _cursor.getInt(_cursorIndexOfLeverage)
            val _tmpStatus: String?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            }
            val _tmpIsDemo: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfIsDemo)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDemo)
            }
            _tmpIsDemo = _tmp?.let { it != 0 }
            val _tmpCurrency: String
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency)
            val _tmpService: String?
            if (_cursor.isNull(_cursorIndexOfService)) {
              _tmpService = null
            } else {
              _tmpService = _cursor.getString(_cursorIndexOfService)
            }
            val _tmpPlugin: String?
            if (_cursor.isNull(_cursorIndexOfPlugin)) {
              _tmpPlugin = null
            } else {
              _tmpPlugin = _cursor.getString(_cursorIndexOfPlugin)
            }
            val _tmpFundamentalData: String?
            if (_cursor.isNull(_cursorIndexOfFundamentalData)) {
              _tmpFundamentalData = null
            } else {
              _tmpFundamentalData = _cursor.getString(_cursorIndexOfFundamentalData)
            }
            val _tmpNotifications: String?
            if (_cursor.isNull(_cursorIndexOfNotifications)) {
              _tmpNotifications = null
            } else {
              _tmpNotifications = _cursor.getString(_cursorIndexOfNotifications)
            }
            val _tmpBalance: Double
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance)
            val _tmpCredit: Double
            _tmpCredit = _cursor.getDouble(_cursorIndexOfCredit)
            _result = PlatformAccount(_tmpGuid,_tmpPlatform,_tmpAccountType,_tmpLogin,_tmpCredentials,_tmpLeverage,_tmpStatus,_tmpIsDemo,_tmpCurrency,_tmpService,_tmpPlugin,_tmpFundamentalData,_tmpNotifications,_tmpBalance,_tmpCredit)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // Released in finally as in the other one-shot reads, so a mapping failure still returns
          // the query to the pool.
          _statement.release()
        }
      }
    })
  }

  /**
   * Reports an empty converter list to Room: every column maps to a String, Long, Int or Double
   * directly, and the Boolean is converted inline in the bind and read code.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
