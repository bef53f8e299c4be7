/*
 * Room DAO for the TradingGroup and TradingSubGroup tables. Suspend reads bind a query, run it
 * through CoroutinesRoom.execute and release the statement once the cursor is closed. Flow reads
 * use CoroutinesRoom.createFlow, which re-runs the query when TradingGroup is invalidated, so
 * their statement stays acquired until finalize. clear deletes every group in a write transaction
 * using one shared statement.
 */
package trading.database

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.pelmemex.feature.trading.core.data.database.dao.TradingGroupDao
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import trading.model.TradingGroupEntity
import trading.model.TradingSubGroupEntity

class TradingGroupDaoImpl(
    private val database: RoomDatabase
) : TradingGroupDao {

    /**
     * Each use must pair acquire with release so the compiled DELETE can be reused by later calls.
     */
    private val deleteAllStatement = DeleteAllGroupsQuery(database)

    companion object {
        // No type converters are needed because every column is read as String or Long.
        @JvmStatic
        val requiredConverters: List<Class<*>> get() = emptyList()
    }

    override suspend fun clear() {
        // The true flag runs the callable as a write transaction in Room's coroutine context.
        CoroutinesRoom.execute(database, true, Callable {
            val statement = deleteAllStatement.acquire()
            try {
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the delete back.
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                // The outer finally returns the statement even when beginTransaction itself fails.
                deleteAllStatement.release(statement)
            }
            Unit
        })
    }

    override suspend fun getGroups(accountId: Long): List<TradingGroupEntity> {
        val sql = "SELECT * FROM TradingGroup WHERE accountId=?"
        // The 1 is the number of bind arguments; bind indexes start at 1.
        val statement = RoomSQLiteQuery.acquire(sql, 1)
        statement.bindLong(1, accountId)
        // The cancellation signal lets cancelling the calling coroutine abort the running query.
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val cursor = query(database, statement, false, null)
            try {
                // Columns are looked up by name so SELECT * order does not matter; a missing
                // column throws.
                val idIndex = getColumnIndexOrThrow(cursor, "id")
                val accountIdIndex = getColumnIndexOrThrow(cursor, "accountId")
                val nameIndex = getColumnIndexOrThrow(cursor, "name")
                mutableListOf<TradingGroupEntity>().apply {
                    while (cursor.moveToNext()) {
                        val id = cursor.getString(idIndex)
                        val mappedAccountId = cursor.getLong(accountIdIndex)
                        val name = cursor.getString(nameIndex)
                        add(TradingGroupEntity(id, mappedAccountId, name))
                    }
                }
            } finally {
                cursor.close()
                // The statement is released here because this one-shot query never runs again.
                statement.release()
            }
        })
    }

    override fun getGroupsFlow(accountId: Long): Flow<List<TradingGroupEntity>> {
        val sql = "SELECT * FROM TradingGroup WHERE accountId=?"
        val statement = RoomSQLiteQuery.acquire(sql, 1)
        statement.bindLong(1, accountId)
        // Listing TradingGroup makes any write to that table re-run the query and emit a fresh
        // list.
        return CoroutinesRoom.createFlow(database, false, arrayOf("TradingGroup"), object : java.util.concurrent.Callable<List<TradingGroupEntity>> {
            override fun call(): List<TradingGroupEntity> {
                val cursor = query(database, statement, false, null)
                try {
                    val idIndex = getColumnIndexOrThrow(cursor, "id")
                    val accountIdIndex = getColumnIndexOrThrow(cursor, "accountId")
                    val nameIndex = getColumnIndexOrThrow(cursor, "name")
                    val result = mutableListOf<TradingGroupEntity>()
                    while (cursor.moveToNext()) {
                        val id = cursor.getString(idIndex)
                        val mappedAccountId = cursor.getLong(accountIdIndex)
                        val name = cursor.getString(nameIndex)
                        result.add(TradingGroupEntity(id, mappedAccountId, name))
                    }
                    return result
                } finally {
                    // Only the cursor is closed; the statement is kept because the flow re-runs it
                    // on each invalidation.
                    cursor.close()
                }
            }
            // The bound statement is released only when the callable object is garbage-collected.
            protected fun finalize() { statement.release() }
        })
    }

    override fun getFavoriteGroupId(accountId: Long): Flow<String?> {
        // Matches the literal name Favorites and reads only the first row's id.
        val sql = "SELECT id FROM TradingGroup WHERE accountId=? AND name='Favorites'"
        val statement = RoomSQLiteQuery.acquire(sql, 1)
        statement.bindLong(1, accountId)
        return CoroutinesRoom.createFlow(database, false, arrayOf("TradingGroup"), object : java.util.concurrent.Callable<String?> {
            override fun call(): String? {
                val cursor = query(database, statement, false, null)
                try {
                    // An account with no Favorites row makes moveToFirst false, so the flow emits
                    // null; a null id also gives null.
                    return if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        cursor.getString(0)
                    } else {
                        null
                    }
                } finally {
                    cursor.close()
                }
            }
            protected fun finalize() { statement.release() }
        })
    }

    override suspend fun getSubGroups(groupId: String): List<TradingSubGroupEntity> {
        val sql = "SELECT * FROM TradingSubGroup WHERE groupId=?"
        val statement = RoomSQLiteQuery.acquire(sql, 1)
        // groupId is bound as text, unlike the Long account ids above.
        statement.bindString(1, groupId)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val cursor = query(database, statement, false, null)
            try {
                val idIndex = getColumnIndexOrThrow(cursor, "id")
                val groupIdIndex = getColumnIndexOrThrow(cursor, "groupId")
                val nameIndex = getColumnIndexOrThrow(cursor, "name")
                val iconIndex = getColumnIndexOrThrow(cursor, "icon")
                mutableListOf<TradingSubGroupEntity>().apply {
                    while (cursor.moveToNext()) {
                        val id = cursor.getString(idIndex)
                        val mappedGroupId = cursor.getString(groupIdIndex)
                        val name = cursor.getString(nameIndex)
                        // icon is nullable, so a NULL column maps to null instead of calling
                        // getString.
                        val icon = if (cursor.isNull(iconIndex)) null else cursor.getString(iconIndex)
                        add(TradingSubGroupEntity(id, mappedGroupId, name, icon))
                    }
                }
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    /**
     * SharedSQLiteStatement compiles createQuery's SQL once and hands it out through acquire and
     * release.
     */
    private class DeleteAllGroupsQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM TradingGroup"
    }
}
