/*
 * Implements PelmeMexConstantsDao over a RoomDatabase for the PelmemexConstantsEntity table.
 * Inserts go through an adapter that binds six columns, and the priorityPartnership list is turned
 * into text by Converters. Deletes reuse one shared statement. Both writes run as suspend calls
 * inside a transaction. get() returns a Flow that queries the table again after every change, maps
 * only the first row back through the same Converters, and gives null when the table is empty.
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
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION")
public class PelmeMexConstantsDao_Impl(
  __db: RoomDatabase,
) : PelmeMexConstantsDao {
  private val __db: RoomDatabase

  /**
   * Converts the priorityPartnership list to and from its single text column, both in bind and in
   * the read path of get().
   */
  private val __converters: Converters = Converters()

  /**
   * Built once in init, it binds entity fields in the column order of its INSERT OR REPLACE query.
   */
  private val __insertionAdapterOfPelmemexConstantsEntity: EntityInsertionAdapter<PelmemexConstantsEntity>

  /**
   * One compiled delete statement is reused, so every acquire must be paired with a release.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfPelmemexConstantsEntity = object : EntityInsertionAdapter<PelmemexConstantsEntity>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PelmemexConstantsEntity` (`cysecLossRatio`,`fcaLossRatio`,`gmLossRatio`,`amountOfAwards`,`priorityPartnership`,`id`) VALUES (?,?,?,?,?,?)"

      // Placeholders are numbered from 1 and follow the column list. Nullable strings bind either
      // NULL or text, and id always binds as a long.
      protected override fun bind(statement: SupportSQLiteStatement, entity: PelmemexConstantsEntity) {
        if (entity.cysecLossRatio == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.cysecLossRatio)
        }
        if (entity.fcaLossRatio == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.fcaLossRatio)
        }
        if (entity.gmLossRatio == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.gmLossRatio)
        }
        if (entity.amountOfAwards == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.amountOfAwards)
        }
        // Whatever the converter returns, a null result is stored as SQL NULL in column 5.
        val _tmp: String? = __converters.fromListString(entity.priorityPartnership)
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmp)
        }
        // The id is always bound, so an insert whose id matches an existing row replaces that row
        // instead of adding a new one.
        statement.bindLong(6, entity.id)
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "delete from PelmemexConstantsEntity"
    }
  }

  /**
   * Passing true marks the call as transactional, and insertAndReturnId yields the new row id.
   */
  public override suspend fun insert(item: PelmemexConstantsEntity): Long = CoroutinesRoom.execute(__db, true,
      object : Callable<Long> {
    public override fun call(): Long {
      // The transaction commits only if setTransactionSuccessful runs before endTransaction, so an
      // exception skips that call and rolls the insert back.
      __db.beginTransaction()
      try {
        val _result: Long = __insertionAdapterOfPelmemexConstantsEntity.insertAndReturnId(item)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteAll(): Int = CoroutinesRoom.execute(__db, true, object : Callable<Int> {
    public override fun call(): Int {
      // The statement is taken before the transaction and released in the outer finally, so it
      // goes back even when the delete throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      try {
        __db.beginTransaction()
        try {
          // Returns the number of rows removed, which is 0 on an empty table.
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

  public override fun `get`(): Flow<PelmemexConstantsEntity?> {
    val _sql: String = "select * from PelmemexConstantsEntity"
    // There are zero bind arguments because the query has no placeholders.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The Flow re-runs the query and emits again whenever PelmemexConstantsEntity is written.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("PelmemexConstantsEntity"), object :
        Callable<PelmemexConstantsEntity?> {
      public override fun call(): PelmemexConstantsEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Columns are looked up by name, so a missing column throws instead of silently reading
          // the wrong field.
          val _cursorIndexOfCysecLossRatio: Int = getColumnIndexOrThrow(_cursor, "cysecLossRatio")
          val _cursorIndexOfFcaLossRatio: Int = getColumnIndexOrThrow(_cursor, "fcaLossRatio")
          val _cursorIndexOfGmLossRatio: Int = getColumnIndexOrThrow(_cursor, "gmLossRatio")
          val _cursorIndexOfAmountOfAwards: Int = getColumnIndexOrThrow(_cursor, "amountOfAwards")
          val _cursorIndexOfPriorityPartnership: Int = getColumnIndexOrThrow(_cursor,
              "priorityPartnership")
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _result: PelmemexConstantsEntity?
          if (_cursor.moveToFirst()) {
            val _tmpCysecLossRatio: String?
            if (_cursor.isNull(_cursorIndexOfCysecLossRatio)) {
              _tmpCysecLossRatio = null
            } else {
              _tmpCysecLossRatio = _cursor.getString(_cursorIndexOfCysecLossRatio)
            }
            val _tmpFcaLossRatio: String?
            if (_cursor.isNull(_cursorIndexOfFcaLossRatio)) {
              _tmpFcaLossRatio = null
            } else {
              _tmpFcaLossRatio = _cursor.getString(_cursorIndexOfFcaLossRatio)
            }
            val _tmpGmLossRatio: String?
            if (_cursor.isNull(_cursorIndexOfGmLossRatio)) {
              _tmpGmLossRatio = null
            } else {
              _tmpGmLossRatio = _cursor.getString(_cursorIndexOfGmLossRatio)
            }
            val _tmpAmountOfAwards: String?
            if (_cursor.isNull(_cursorIndexOfAmountOfAwards)) {
              _tmpAmountOfAwards = null
            } else {
              _tmpAmountOfAwards = _cursor.getString(_cursorIndexOfAmountOfAwards)
            }
            val _tmpPriorityPartnership: List<String>?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfPriorityPartnership)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPriorityPartnership)
            }
            _tmpPriorityPartnership = __converters.toListString(_tmp)
            val _tmpId: Long
            // The id is read without a null check because the entity takes it as a non-null Long.
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            _result = PelmemexConstantsEntity(_tmpCysecLossRatio, _tmpFcaLossRatio, _tmpGmLossRatio,
                _tmpAmountOfAwards, _tmpPriorityPartnership, _tmpId)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Closing here in finally frees each emission's cursor, even when mapping a row throws.
          _cursor.close()
        }
      }

      // Returns the pooled query once this callable is collected
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
