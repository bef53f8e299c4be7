/*
 * Implements the trading-settings DAO by hand on Room, with every call run through
 * CoroutinesRoom.execute. Upsert inserts a row, or updates it by id when it already exists. Get
 * maps at most one row by id to TradingSettingsEntity. DeleteAll clears the table and returns the
 * count. Booleans are stored as 1 or 0 and read back as non-zero.
 */
package trading.settings.data

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.pelmemex.feature.trading.platform.data.dao.TradingSettingsDao
import settings.TradingSettingsEntity
import java.util.concurrent.Callable

class TradingSettingsRoomDao(private val database: RoomDatabase) : TradingSettingsDao {

    /**
     * The statement is compiled once and shared across deleteAll calls, so each acquire must be
     * paired with a release.
     */
    private val deleteAllStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(database) {
        public override fun createQuery(): String {
            return "delete from TradingSettings"
        }
    }

    /**
     * Room's upsertion adapter tries the insert first and runs the update adapter when the id hits
     * a unique-constraint conflict.
     */
    private val upsertionAdapter: EntityUpsertionAdapter<TradingSettingsEntity> = EntityUpsertionAdapter(
        object : EntityInsertionAdapter<TradingSettingsEntity>(database) {
            override fun bind(statement: SupportSQLiteStatement, entity: TradingSettingsEntity) {
                statement.bindString(1, entity.id)
                // Placeholders bind in column order, and each Boolean becomes 1 or 0; for example,
                // quick trading on and units off bind 1 and 0.
                statement.bindLong(2, if (entity.isQuickTradingEnabled) 1L else 0L)
                statement.bindLong(3, if (entity.isOneClickTradingEnabled) 1L else 0L)
                statement.bindLong(4, if (entity.isOneClickClosingPositionEnabled) 1L else 0L)
                statement.bindLong(5, if (entity.isTradeSizeInUnits) 1L else 0L)
            }

            override fun createQuery(): String {
                return "INSERT INTO `TradingSettings` (`id`,`isQuickTradingEnabled`,`isOneClickTradingEnabled`,`isOneClickClosingPositionEnabled`,`isTradeSizeInUnits`) VALUES (?,?,?,?,?)"
            }
        },
        object : EntityDeletionOrUpdateAdapter<TradingSettingsEntity>(database) {
            override fun bind(statement: SupportSQLiteStatement, entity: TradingSettingsEntity) {
                statement.bindString(1, entity.id)
                statement.bindLong(2, if (entity.isQuickTradingEnabled) 1L else 0L)
                statement.bindLong(3, if (entity.isOneClickTradingEnabled) 1L else 0L)
                statement.bindLong(4, if (entity.isOneClickClosingPositionEnabled) 1L else 0L)
                statement.bindLong(5, if (entity.isTradeSizeInUnits) 1L else 0L)
                // Index 6 fills the WHERE placeholder, so the update targets the entity's own id
                // and rewrites id to that same value.
                statement.bindString(6, entity.id)
            }

            override fun createQuery(): String {
                return "UPDATE `TradingSettings` SET `id` = ?,`isQuickTradingEnabled` = ?,`isOneClickTradingEnabled` = ?,`isOneClickClosingPositionEnabled` = ?,`isTradeSizeInUnits` = ? WHERE `id` = ?"
            }
        }
    )

    override suspend fun upsert(settings: TradingSettingsEntity) {
        // The true flag sends this to Room's transaction executor, and endTransaction in finally
        // rolls back if upsert throws before setTransactionSuccessful.
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                upsertionAdapter.upsert(settings)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    override suspend fun get(id: String): TradingSettingsEntity? {
        // The query object comes from a shared pool and is given back by release in the finally
        // block; the 1 is the argument count.
        val roomQuery = RoomSQLiteQuery.acquire("select * from TradingSettings where id=?", 1)
        roomQuery.bindString(1, id)
        val cancellationSignal = createCancellationSignal()
        // The cancellation signal lets a cancelled coroutine stop the running query, and false
        // opens no transaction for this read.
        return CoroutinesRoom.execute(database, false, cancellationSignal, Callable {
            var result: TradingSettingsEntity? = null
            val cursor = query(database, roomQuery, false, null)
            try {
                val idIndex = getColumnIndexOrThrow(cursor, "id")
                val quickTradingIndex = getColumnIndexOrThrow(cursor, "isQuickTradingEnabled")
                val oneClickTradingIndex = getColumnIndexOrThrow(cursor, "isOneClickTradingEnabled")
                val oneClickClosingIndex = getColumnIndexOrThrow(cursor, "isOneClickClosingPositionEnabled")
                val tradeSizeInUnitsIndex = getColumnIndexOrThrow(cursor, "isTradeSizeInUnits")
                // Only the first row is mapped, so when no id matches the cursor is empty and null
                // is returned.
                if (cursor.moveToFirst()) {
                    result = TradingSettingsEntity(
                        cursor.getString(idIndex),
                        cursor.getInt(quickTradingIndex) != 0,
                        cursor.getInt(oneClickTradingIndex) != 0,
                        cursor.getInt(oneClickClosingIndex) != 0,
                        cursor.getInt(tradeSizeInUnitsIndex) != 0
                    )
                }
            } finally {
                cursor.close()
                roomQuery.release()
            }
            result
        })
    }

    /**
     * Returns the number of deleted rows, for example 1 when one settings row existed and 0 on an
     * empty table.
     */
    override suspend fun deleteAll(): Int {
        return CoroutinesRoom.execute(database, true, Callable {
            // The statement is acquired outside the transaction so the outer finally releases it
            // even if beginTransaction or the delete throws.
            val statement = deleteAllStatement.acquire()
            try {
                database.beginTransaction()
                try {
                    val updated = statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                    updated
                } finally {
                    database.endTransaction()
                }
            } finally {
                deleteAllStatement.release(statement)
            }
        })
    }

    /**
     * An empty list tells Room that this DAO needs no type converters.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> {
            return emptyList()
        }
    }
}
