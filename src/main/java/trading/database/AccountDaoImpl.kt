/*
 * Implements AccountDao on Room with two operations: deleting all Account rows in a write
 * transaction, and exposing the active account's id as a Flow. The delete reuses one
 * SharedSQLiteStatement built in init, which is acquired and released around each call. The Flow
 * listens to the Account table, so Room reruns its query after each change to that table and emits
 * the first matching id, or 0 when none matches.
 */
package trading.database

import androidx.room.util.query
import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.pelmemex.feature.trading.core.data.database.dao.AccountDao
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

class AccountDaoImpl(
    private val __db: RoomDatabase,
) : AccountDao {
    /**
     * Compiled once and reused; each acquire must be matched by a release.
     */
    private val __deleteAllStatement: SharedSQLiteStatement

    init {
        this.__deleteAllStatement = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String {
                val _query: String = "DELETE FROM Account"
                return _query
            }
        }
    }

    override suspend fun clear() {
        CoroutinesRoom.execute(__db, true,
            object : Callable<Unit> {
                public override fun call() {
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

    override fun getActiveAccountIdFlow(): Flow<Long> {
        val _sql: String = "SELECT id FROM Account WHERE isActive=1"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // false means the query runs without a transaction; naming Account is what triggers a new
        // emission when that table changes.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("Account"),
            object : Callable<Long> {
                public override fun call(): Long {
                    val _cursor: Cursor = query(__db, _statement, false, null)
                    try {
                        val _result: Long
                        // Only the first row counts: with several active rows the cursor's first
                        // one wins, and with none the result is 0L.
                        if (_cursor.moveToFirst()) {
                            val _tmp: Long
                            _tmp = _cursor.getLong(0)
                            _result = _tmp
                        } else {
                            _result = 0L
                        }
                        return _result
                    } finally {
                        _cursor.close()
                    }
                }

                // The pooled query is released only when this callable is finalized, because the
                // flow may rerun it many times.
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
