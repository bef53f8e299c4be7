/*
 * Implements CalendarFilterDao on a RoomDatabase. insert binds all fourteen columns of a
 * CalendarFilter into a reusable INSERT OR REPLACE statement. deleteAll runs a shared DELETE
 * statement. get reads at most one row for a user into a new CalendarFilter. Both writes run in
 * their own transaction, which commits only if the statement returns without throwing. All three
 * methods first assert they are not called inside a suspending transaction. Booleans are stored as
 * 1 and 0 and read back as true for any non-zero value. Statements and cursors are released in
 * finally blocks, so a failing call still returns them.
 */
package com.pelmemex.direct.data.local

import android.database.Cursor
import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.pelmemex.direct.data.CalendarFilter

@StabilityInferred(parameters = 0)
class CalendarFilterDao_Impl(
  private val __db: RoomDatabase,
) : CalendarFilterDao {
  /**
   * Built once in init and reused by every insert call. The SQL column list and bind must keep the
   * same order, because placeholder n is filled by the bind call with index n.
   */
  private val __insertionAdapterOfCalendarFilter: EntityInsertionAdapter<CalendarFilter>

  /**
   * Shared statement for deleteAll. Each acquire hands out a compiled statement that must be
   * released after use, as deleteAll does in its outer finally.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__insertionAdapterOfCalendarFilter = object : EntityInsertionAdapter<CalendarFilter>(__db) {
      // INSERT OR REPLACE matches the REPLACE strategy declared on the interface. A row that
      // clashes with an existing one on a unique or primary key replaces it instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `CalendarFilter` (`importanceLow`,`importanceMid`,`importanceHigh`,`eur`,`usd`,`jpy`,`gbp`,`chf`,`aud`,`cny`,`cad`,`nzd`,`other`,`user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: CalendarFilter) {
        // Each Boolean becomes 1L or 0L. For example, importanceLow = true binds 1 at placeholder
        // 1.
        statement.bindLong(1, if (entity.importanceLow) 1L else 0L)
        statement.bindLong(2, if (entity.importanceMid) 1L else 0L)
        statement.bindLong(3, if (entity.importanceHigh) 1L else 0L)
        statement.bindLong(4, if (entity.eur) 1L else 0L)
        statement.bindLong(5, if (entity.usd) 1L else 0L)
        statement.bindLong(6, if (entity.jpy) 1L else 0L)
        statement.bindLong(7, if (entity.gbp) 1L else 0L)
        statement.bindLong(8, if (entity.chf) 1L else 0L)
        statement.bindLong(9, if (entity.aud) 1L else 0L)
        statement.bindLong(10, if (entity.cny) 1L else 0L)
        statement.bindLong(11, if (entity.cad) 1L else 0L)
        statement.bindLong(12, if (entity.nzd) 1L else 0L)
        statement.bindLong(13, if (entity.other) 1L else 0L)
        // user goes to the last placeholder, 14, matching its position in the column list above.
        statement.bindString(14, entity.user)
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "delete from CalendarFilter"
    }
  }

  public override fun insert(card: CalendarFilter): Long {
    // Throws if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // insertAndReturnId returns the SQLite row id of the written row.
      val _result: Long = __insertionAdapterOfCalendarFilter.insertAndReturnId(card)
      // Success is marked only after the insert returns. If it throws, endTransaction in finally
      // ends the transaction without committing.
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  public override fun deleteAll(): Int {
    __db.assertNotSuspendingTransaction()
    // This acquire is paired with the release in the outer finally, which runs even if
    // beginTransaction or the delete throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
    try {
      __db.beginTransaction()
      try {
        // Number of rows deleted; 0 when the table was already empty.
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

  public override fun get(userId: String): CalendarFilter? {
    val _sql: String = "select * from calendarfilter where user=?"
    // Pooled query object sized for one argument; userId is bound to its single placeholder at
    // index 1 and released in finally.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, userId)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Column indexes are looked up by name before any row is read, so the table's column order
      // does not matter. A missing column throws instead of reading a wrong column.
      val _cursorIndexOfImportanceLow: Int = getColumnIndexOrThrow(_cursor, "importanceLow")
      val _cursorIndexOfImportanceMid: Int = getColumnIndexOrThrow(_cursor, "importanceMid")
      val _cursorIndexOfImportanceHigh: Int = getColumnIndexOrThrow(_cursor, "importanceHigh")
      val _cursorIndexOfEur: Int = getColumnIndexOrThrow(_cursor, "eur")
      val _cursorIndexOfUsd: Int = getColumnIndexOrThrow(_cursor, "usd")
      val _cursorIndexOfJpy: Int = getColumnIndexOrThrow(_cursor, "jpy")
      val _cursorIndexOfGbp: Int = getColumnIndexOrThrow(_cursor, "gbp")
      val _cursorIndexOfChf: Int = getColumnIndexOrThrow(_cursor, "chf")
      val _cursorIndexOfAud: Int = getColumnIndexOrThrow(_cursor, "aud")
      val _cursorIndexOfCny: Int = getColumnIndexOrThrow(_cursor, "cny")
      val _cursorIndexOfCad: Int = getColumnIndexOrThrow(_cursor, "cad")
      val _cursorIndexOfNzd: Int = getColumnIndexOrThrow(_cursor, "nzd")
      val _cursorIndexOfOther: Int = getColumnIndexOrThrow(_cursor, "other")
      val _cursorIndexOfUser: Int = getColumnIndexOrThrow(_cursor, "user")
      val _result: CalendarFilter?
      if (_cursor.moveToFirst()) {
        val _tmpImportanceLow: Boolean
        // Any non-zero value reads as true: 1 gives true, 0 gives false.
        _tmpImportanceLow = _cursor.getInt(_cursorIndexOfImportanceLow) != 0
        val _tmpImportanceMid: Boolean
        _tmpImportanceMid = _cursor.getInt(_cursorIndexOfImportanceMid) != 0
        val _tmpImportanceHigh: Boolean
        _tmpImportanceHigh = _cursor.getInt(_cursorIndexOfImportanceHigh) != 0
        val _tmpEur: Boolean
        _tmpEur = _cursor.getInt(_cursorIndexOfEur) != 0
        val _tmpUsd: Boolean
        _tmpUsd = _cursor.getInt(_cursorIndexOfUsd) != 0
        val _tmpJpy: Boolean
        _tmpJpy = _cursor.getInt(_cursorIndexOfJpy) != 0
        val _tmpGbp: Boolean
        _tmpGbp = _cursor.getInt(_cursorIndexOfGbp) != 0
        val _tmpChf: Boolean
        _tmpChf = _cursor.getInt(_cursorIndexOfChf) != 0
        val _tmpAud: Boolean
        _tmpAud = _cursor.getInt(_cursorIndexOfAud) != 0
        val _tmpCny: Boolean
        _tmpCny = _cursor.getInt(_cursorIndexOfCny) != 0
        val _tmpCad: Boolean
        _tmpCad = _cursor.getInt(_cursorIndexOfCad) != 0
        val _tmpNzd: Boolean
        _tmpNzd = _cursor.getInt(_cursorIndexOfNzd) != 0
        val _tmpOther: Boolean
        _tmpOther = _cursor.getInt(_cursorIndexOfOther) != 0
        val _tmpUser: String
        _tmpUser = _cursor.getString(_cursorIndexOfUser)
        _result = CalendarFilter(_tmpImportanceLow, _tmpImportanceMid, _tmpImportanceHigh, _tmpEur,
            _tmpUsd, _tmpJpy, _tmpGbp, _tmpChf, _tmpAud, _tmpCny, _tmpCad, _tmpNzd, _tmpOther,
            _tmpUser)
      } else {
        _result = null
      }
      return _result
    } finally {
      // The cursor is closed and the query returned to its pool whether the read succeeds or
      // throws.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Reports an empty converter list, since every column here maps straight to a Boolean or String.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
