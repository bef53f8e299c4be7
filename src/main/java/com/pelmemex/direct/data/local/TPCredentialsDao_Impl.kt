/*
 * Room-style implementation of TPCredentialsDao that holds one prepared insert adapter and one
 * shared delete statement, both built once in init against the same database. The suspending
 * insert and deleteAll hand a Callable to CoroutinesRoom.execute, which wraps the work in an
 * explicit begin/setSuccessful/end transaction, so a throw rolls it back. The blocking credentials
 * read maps at most one cursor row into the entity. Each acquired statement or cursor is released
 * in a finally block, so an exception never leaks it.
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
import androidx.sqlite.db.SupportSQLiteStatement
import com.pelmemex.feature.accounts.jwt.data.model.GarsaRenCredentials
import java.util.concurrent.Callable

@Suppress("unchecked_cast")
class TPCredentialsDao_Impl(
  __db: RoomDatabase
) : TPCredentialsDao {
  private val __db: RoomDatabase

  /**
   * Built once and reused by every insert; its SQL uses INSERT OR REPLACE to match the DAO's
   * REPLACE conflict strategy.
   */
  private val __insertionAdapterOfGarsaRenCredentials:
      EntityInsertionAdapter<GarsaRenCredentials>

  /**
   * A single compiled DELETE shared across calls; it must be acquired and released around each
   * use.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfGarsaRenCredentials = object :
        EntityInsertionAdapter<GarsaRenCredentials>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `GarsaRenCredentials` (`uuid`,`host`,`login`,`password`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          `value`: GarsaRenCredentials) {
        // Placeholder indices are 1-based and follow the column order in the INSERT text, so uuid
        // is 1 and password is 4.
        statement.bindString(1, `value`.uuid)
        statement.bindString(2, `value`.host)
        statement.bindString(3, `value`.login)
        statement.bindString(4, `value`.password)
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "delete from GarsaRenCredentials"
    }
  }

  public override suspend fun insert(credentials: GarsaRenCredentials): Long =
      CoroutinesRoom.execute(__db, true, object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        // Returns the SQLite row id of the written row.
        val _result: Long = __insertionAdapterOfGarsaRenCredentials.insertAndReturnId(credentials)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override fun credentials(): GarsaRenCredentials? {
    val _sql: String = "select * from GarsaRenCredentials"
    // Zero bind arguments, because the SELECT has no placeholders.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // This read blocks the thread, so it is rejected inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_cursor, "uuid")
      val _cursorIndexOfHost: Int = getColumnIndexOrThrow(_cursor, "host")
      val _cursorIndexOfLogin: Int = getColumnIndexOrThrow(_cursor, "login")
      val _cursorIndexOfPassword: Int = getColumnIndexOrThrow(_cursor, "password")
      val _result: GarsaRenCredentials?
      if (_cursor.moveToFirst()) {
        val _tmpUuid: String
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid)
        val _tmpHost: String
        _tmpHost = _cursor.getString(_cursorIndexOfHost)
        val _tmpLogin: String
        _tmpLogin = _cursor.getString(_cursorIndexOfLogin)
        val _tmpPassword: String
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword)
        _result = GarsaRenCredentials(_tmpUuid,_tmpHost,_tmpLogin,_tmpPassword)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      // Returns the pooled query object to Room's cache after the cursor is closed.
      _statement.release()
    }
  }

  public override suspend fun deleteAll(): Int = CoroutinesRoom.execute(__db, true, object :
      Callable<Int> {
    public override fun call(): Int {
      // Acquired outside the transaction and released in the outer finally, so the shared
      // statement comes back even if the delete throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      try {
        __db.beginTransaction()
        try {
          // The count of deleted rows, for example 1 when one credentials row was stored and 0 on
          // an empty table.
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

  public companion object {
    // No type converters are needed, because every column is bound and read as a plain string.
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
