/*
 * Stand-in for androidx.room:room-paging's LimitOffsetPagingSource, which no registry here serves:
 * pages a Room query by LIMIT and OFFSET, turns each page's rows into values through convertRows,
 * and invalidates itself when one of the given tables changes.
 */
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.math.max

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {

    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        db.invalidationTracker.addWeakObserver(observer)
    }

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    // As Room's own: the queries run on the database's query executor, never on the caller's (main) thread.
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> = withContext(db.queryExecutor.asCoroutineDispatcher()) {
        db.invalidationTracker.refreshVersionsSync()
        val count = db.query(wrap("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", 0), null).use {
            if (it.moveToFirst()) it.getInt(0) else 0
        }
        val key = params.key ?: 0
        val offset = if (params is LoadParams.Prepend) max(0, key - params.loadSize) else key
        val limit = if (params is LoadParams.Prepend) key - offset else params.loadSize
        val page = wrap("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", 2).apply {
            bindLong(sourceQuery.argCount + 1, limit.toLong())
            bindLong(sourceQuery.argCount + 2, offset.toLong())
        }
        val data = db.query(page, null).use { convertRows(it) }
        val next = offset + data.size
        LoadResult.Page(
            data = data,
            prevKey = if (offset <= 0) null else offset,
            nextKey = if (next >= count) null else next,
            itemsBefore = offset,
            itemsAfter = max(0, count - next),
        )
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { max(0, it - state.config.initialLoadSize / 2) }

    private fun wrap(sql: String, extraArgs: Int): RoomSQLiteQuery =
        RoomSQLiteQuery.acquire(sql, sourceQuery.argCount + extraArgs).also { it.copyArgumentsFrom(sourceQuery) }
}
