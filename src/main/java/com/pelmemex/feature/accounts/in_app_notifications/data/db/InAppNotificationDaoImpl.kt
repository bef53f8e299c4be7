/*
 * Implements InAppNotificationDao on a Room database for the InAppNotification table, which holds
 * nine text columns keyed by id. The init block builds one cached statement for each bulk write
 * (delete all, mark all read, mark one read) and an upsert adapter that pairs an INSERT with an
 * UPDATE by id. Each suspend write hands a Callable to CoroutinesRoom.execute. That Callable
 * acquires a cached statement or adapter, runs it between beginTransaction and endTransaction, and
 * releases the statement afterwards. Reads go either through a LimitOffsetPagingSource that maps
 * cursor rows back into entities, or through a one-shot COUNT query.
 */
package com.pelmemex.feature.accounts.in_app_notifications.data.db

import android.database.Cursor
import android.os.CancellationSignal
import androidx.paging.PagingSource
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import app.notification.InAppNotificationEntity
import java.util.concurrent.Callable

/**
 * All statements and adapters below are bound to this same database instance, so they share its
 * connection pool and transaction state.
 */
class InAppNotificationDaoImpl(
    private val database: RoomDatabase
) : InAppNotificationDao {
    /**
     * Reused across calls: a SharedSQLiteStatement hands out its cached statement only while no
     * other caller holds it, so every acquire must be paired with a release in a finally block.
     */
    private val clearAllStatement: ClearAllStatement

    private val markAllReadStatement: MarkAllReadStatement

    private val markReadStatement: MarkReadStatement

    /**
     * The upsert tries the INSERT first. When the id already exists and the insert hits a
     * unique-constraint conflict, it runs the UPDATE for that row instead.
     */
    private val upsertAdapter: EntityUpsertionAdapter<InAppNotificationEntity>

    init {
        clearAllStatement = ClearAllStatement(database)
        markAllReadStatement = MarkAllReadStatement(database)
        markReadStatement = MarkReadStatement(database)
        upsertAdapter = EntityUpsertionAdapter(InsertionAdapter(database), UpdateAdapter(database))
    }

    /**
     * Returns a new PagingSource on each call. The query has zero bind arguments and passes to the
     * paging source, which is why it is not released here. The table name lets the source
     * invalidate itself when InAppNotification changes, so the pager reloads after any write
     * below.
     */
    public override fun getNotifications(): PagingSource<Int, InAppNotificationEntity> {
        val sql: String = "SELECT * FROM InAppNotification"
        val sqLiteQuery: RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, 0)
        return NotificationPagingSource(sqLiteQuery, database, "InAppNotification")
    }

    /**
     * Writes the whole list in one transaction: either every entity is inserted or updated by id,
     * or none is kept if any row throws. An empty list opens and commits an empty transaction.
     */
    public override suspend fun addAll(notifications: List<InAppNotificationEntity>) {
        CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            public override fun call() {
                // The true argument above runs this on Room's transaction dispatcher. The explicit
                // begin/end still bounds the write, so an exception skips setTransactionSuccessful
                // and the transaction rolls back.
                database.beginTransaction()
                try {
                    upsertAdapter.upsert(notifications)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            }
        })
    }

    /**
     * Deletes every row in one statement; a paging source over this table then invalidates and
     * reloads to an empty list.
     */
    public override suspend fun clearAll() {
        CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            public override fun call() {
                // Acquired before the transaction and released in the outer finally, so the cached
                // statement goes back for reuse even when the delete throws.
                val statement: SupportSQLiteStatement = clearAllStatement.acquire()
                try {
                    database.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    clearAllStatement.release(statement)
                }
            }
        })
    }

    /**
     * COUNT(*) always yields exactly one row, so an empty table returns 0 from that row; the else
     * branch only guards against a cursor with no rows.
     */
    public override suspend fun getNotificationsCount(): Int {
        val sql: String = "SELECT COUNT(*) FROM InAppNotification"
        val sqLiteQuery: RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, 0)
        // Lets coroutine cancellation abort the running query. The false argument below means no
        // transaction is opened for this read.
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal,
                object : Callable<Int> {
            public override fun call(): Int {
                val _cursor: Cursor = query(database, sqLiteQuery, false, null)
                try {
                    val _result: Int
                    if (_cursor.moveToFirst()) {
                        val _tmp: Int
                        _tmp = _cursor.getInt(0)
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    return _result
                } finally {
                    // Closing the cursor and releasing the pooled query both run even if reading
                    // fails, so the acquired RoomSQLiteQuery goes back to its pool.
                    _cursor.close()
                    sqLiteQuery.release()
                }
            }
        })
    }

    /**
     * Runs the interface's default clearAndAdd inside withTransaction, so all its database steps
     * commit together or roll back together.
     */
    public override suspend fun clearAndAdd(notifications: List<InAppNotificationEntity>) {
        database.withTransaction {
            super@InAppNotificationDaoImpl.clearAndAdd(notifications)
        }
    }

    /**
     * Sets the status to 'read' on every row, whatever its current value. Rows already marked
     * 'read' are rewritten with the same value.
     */
    public override suspend fun markAllAsRead() {
        CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            public override fun call() {
                val statement: SupportSQLiteStatement = markAllReadStatement.acquire()
                try {
                    database.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    markAllReadStatement.release(statement)
                }
            }
        })
    }

    /**
     * Updates only the row whose id matches. An unknown id changes zero rows and raises no error.
     */
    public override suspend fun markAsRead(id: String) {
        CoroutinesRoom.execute(database, true, object : Callable<Unit> {
            public override fun call() {
                val statement: SupportSQLiteStatement = markReadStatement.acquire()
                // The id fills the single ? placeholder; SQLite bind indexes start at 1.
                statement.bindString(1, id)
                try {
                    database.beginTransaction()
                    try {
                        statement.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    markReadStatement.release(statement)
                }
            }
        })
    }

    /**
     * Binds the nine values in the same order as the column list of the INSERT. Changing one
     * without the other would store values in the wrong columns.
     */
    private class InsertionAdapter(
        database: RoomDatabase
    ) : EntityInsertionAdapter<InAppNotificationEntity>(database) {
        protected override fun createQuery(): String {
            return "INSERT INTO `InAppNotification` (`id`,`dateSent`,`channel`,`inAppType`,`notificationType`,`severity`,`notificationStatus`,`subject`,`preview`) VALUES (?,?,?,?,?,?,?,?,?)"
        }

        protected override fun bind(statement: SupportSQLiteStatement, entity: InAppNotificationEntity) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.dateSent)
            statement.bindString(3, entity.channel)
            statement.bindString(4, entity.inAppType)
            statement.bindString(5, entity.notificationType)
            statement.bindString(6, entity.severity)
            statement.bindString(7, entity.notificationStatus)
            statement.bindString(8, entity.subject)
            statement.bindString(9, entity.preview)
        }
    }

    /**
     * Takes ten parameters: the nine new column values, then the entity's id again for the WHERE
     * clause that finds the row to overwrite.
     */
    private class UpdateAdapter(
        database: RoomDatabase
    ) : EntityDeletionOrUpdateAdapter<InAppNotificationEntity>(database) {
        protected override fun createQuery(): String {
            return "UPDATE `InAppNotification` SET `id` = ?,`dateSent` = ?,`channel` = ?,`inAppType` = ?,`notificationType` = ?,`severity` = ?,`notificationStatus` = ?,`subject` = ?,`preview` = ? WHERE `id` = ?"
        }

        protected override fun bind(statement: SupportSQLiteStatement, entity: InAppNotificationEntity) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.dateSent)
            statement.bindString(3, entity.channel)
            statement.bindString(4, entity.inAppType)
            statement.bindString(5, entity.notificationType)
            statement.bindString(6, entity.severity)
            statement.bindString(7, entity.notificationStatus)
            statement.bindString(8, entity.subject)
            statement.bindString(9, entity.preview)
            // Parameter of the WHERE clause
            statement.bindString(10, entity.id)
        }
    }

    /**
     * No WHERE clause and no parameters, so one cached statement serves every call unchanged.
     */
    private class MarkAllReadStatement(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        protected override fun createQuery(): String {
            return "UPDATE InAppNotification SET notificationStatus='read'"
        }
    }

    /**
     * Its one parameter is the id, bound fresh by markAsRead on each acquire.
     */
    private class MarkReadStatement(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        protected override fun createQuery(): String {
            return "UPDATE InAppNotification SET notificationStatus='read' WHERE id=?"
        }
    }

    /**
     * Removes all rows but leaves the table and its schema in place.
     */
    private class ClearAllStatement(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        protected override fun createQuery(): String {
            return "DELETE FROM InAppNotification"
        }
    }

    /**
     * Wraps the base query with LIMIT and OFFSET for each page and turns that page's cursor into
     * entities.
     */
    private class NotificationPagingSource(
        query: RoomSQLiteQuery,
        database: RoomDatabase,
        vararg tables: String
    ) : LimitOffsetPagingSource<InAppNotificationEntity>(query, database, *tables) {
        protected override fun convertRows(cursor: Cursor): List<InAppNotificationEntity> {
            // Column positions are looked up by name once per page rather than once per row.
            // getColumnIndexOrThrow throws if a column is missing from the result.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(cursor, "id")
            val _cursorIndexOfDateSent: Int = getColumnIndexOrThrow(cursor, "dateSent")
            val _cursorIndexOfChannel: Int = getColumnIndexOrThrow(cursor, "channel")
            val _cursorIndexOfInAppType: Int = getColumnIndexOrThrow(cursor, "inAppType")
            val _cursorIndexOfNotificationType: Int = getColumnIndexOrThrow(cursor,
                    "notificationType")
            val _cursorIndexOfSeverity: Int = getColumnIndexOrThrow(cursor, "severity")
            val _cursorIndexOfNotificationStatus: Int = getColumnIndexOrThrow(cursor,
                    "notificationStatus")
            val _cursorIndexOfSubject: Int = getColumnIndexOrThrow(cursor, "subject")
            val _cursorIndexOfPreview: Int = getColumnIndexOrThrow(cursor, "preview")
            // Pre-sized to the cursor's row count, so a page of 20 rows fills a list of 20 in
            // cursor order without growing.
            val _result: MutableList<InAppNotificationEntity> = ArrayList<InAppNotificationEntity>(cursor.count)
            while (cursor.moveToNext()) {
                val _item: InAppNotificationEntity
                val _tmpId: String
                _tmpId = cursor.getString(_cursorIndexOfId)
                val _tmpDateSent: String
                _tmpDateSent = cursor.getString(_cursorIndexOfDateSent)
                val _tmpChannel: String
                _tmpChannel = cursor.getString(_cursorIndexOfChannel)
                val _tmpInAppType: String
                _tmpInAppType = cursor.getString(_cursorIndexOfInAppType)
                val _tmpNotificationType: String
                _tmpNotificationType = cursor.getString(_cursorIndexOfNotificationType)
                val _tmpSeverity: String
                _tmpSeverity = cursor.getString(_cursorIndexOfSeverity)
                val _tmpNotificationStatus: String
                _tmpNotificationStatus = cursor.getString(_cursorIndexOfNotificationStatus)
                val _tmpSubject: String
                _tmpSubject = cursor.getString(_cursorIndexOfSubject)
                val _tmpPreview: String
                _tmpPreview = cursor.getString(_cursorIndexOfPreview)
                _item = InAppNotificationEntity(_tmpId, _tmpDateSent, _tmpChannel, _tmpInAppType,
                        _tmpNotificationType, _tmpSeverity, _tmpNotificationStatus, _tmpSubject,
                        _tmpPreview)
                _result.add(_item)
            }
            return _result
        }
    }

    /**
     * Reports that this DAO needs no type converters, since every column is read and written as a
     * plain string.
     */
    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> {
            return emptyList()
        }
    }
}
