/*
 * Implements ImageDocumentDao over a Room database, turning ImageDocument rows into objects and
 * back. Writes go through two entity adapters and two shared statements, all built once in init.
 * The adapters reach the shared converters through a reference to this DAO. Suspend writes and the
 * one-shot read run through CoroutinesRoom.execute. The two getImages overloads return flows that
 * re-run their query whenever the ImageDocument table changes. All three reads decode rows the
 * same way: columns are looked up by name, each is checked for null, and the values go into the
 * seven-argument ImageDocument constructor.
 */
package com.pelmemex.direct.data.local

import android.database.Cursor
import android.net.Uri
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class ImageDocumentDao_Impl(
  private val db: RoomDatabase,
) : ImageDocumentDao {
  /**
   * Shared by this DAO's row mapping and by both adapters, which read it as dao.converters at bind
   * time, so it has to stay visible inside the module.
   */
  internal val converters: Converters = Converters()

  /**
   * Writes every column including id with INSERT OR REPLACE, so inserting a document whose id
   * already exists replaces that row.
   */
  private val insertionAdapterOfImageDocument: EntityInsertionAdapter<ImageDocument>

  private val updateAdapterOfImageDocument: EntityDeletionOrUpdateAdapter<ImageDocument>

  /**
   * Shared statements are compiled lazily and reused, so each acquire must be paired with a
   * release in a finally block, as delete and dropAll do.
   */
  private val preparedStmtOfDelete: SharedSQLiteStatement

  private val preparedStmtOfDropAll: SharedSQLiteStatement
  init {
    this.insertionAdapterOfImageDocument = ImageDocumentInsertionAdapter(db, this)
    this.updateAdapterOfImageDocument = ImageDocumentUpdateAdapter(db, this)
    this.preparedStmtOfDelete = ImageDocumentDeleteStatement(db)
    this.preparedStmtOfDropAll = ImageDocumentDropAllStatement(db)
  }

  /**
   * Runs in a transaction and returns the row id. Because the SQL is INSERT OR REPLACE, SQLite
   * deletes any row whose id conflicts with the document's before inserting, and the returned id
   * is that of the new row.
   */
  override suspend fun insert(document: ImageDocument): Long = CoroutinesRoom.execute(db,
      true, object : Callable<Long> {
    override fun call(): Long {
      db.beginTransaction()
      try {
        val _result: Long = insertionAdapterOfImageDocument.insertAndReturnId(document)
        // Marking success before returning is what makes endTransaction commit. If
        // insertAndReturnId throws, the mark is never set and endTransaction rolls back.
        db.setTransactionSuccessful()
        return _result
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * Returns the number of rows changed. It is 0 when no row has the document's id, and also when
   * id is null, because the WHERE clause then compares id = NULL, which SQL never treats as true.
   */
  override suspend fun update(document: ImageDocument): Int = CoroutinesRoom.execute(db,
      true, object : Callable<Int> {
    override fun call(): Int {
      db.beginTransaction()
      try {
        val _total: Int = updateAdapterOfImageDocument.handle(document)
        db.setTransactionSuccessful()
        return _total
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * An id with no matching row deletes nothing and raises no error, and the affected-row count is
   * thrown away.
   */
  override suspend fun delete(documentId: Int) {
    CoroutinesRoom.execute(db, true, object : Callable<Unit> {
      override fun call() {
        // The outer finally returns the statement to its shared slot even if the delete or the
        // commit throws, so the next delete call can reuse it.
        val _stmt: SupportSQLiteStatement = preparedStmtOfDelete.acquire()
        var _argIndex: Int = 1
        // Index 1 fills the only placeholder in the shared delete statement.
        _stmt.bindLong(_argIndex, documentId.toLong())
        try {
          db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            db.setTransactionSuccessful()
          } finally {
            db.endTransaction()
          }
        } finally {
          preparedStmtOfDelete.release(_stmt)
        }
      }
    })
  }

  /**
   * Removes every ImageDocument row. Unlike the other writes it is not a suspend function, so it
   * blocks the caller's thread until the transaction ends.
   */
  override fun dropAll() {
    // Throws IllegalStateException when the calling coroutine context belongs to a suspending Room
    // transaction, where this blocking call must not be mixed in.
    db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = preparedStmtOfDropAll.acquire()
    try {
      db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    } finally {
      preparedStmtOfDropAll.release(_stmt)
    }
  }

  /**
   * One-shot filtered read that returns the documents whose stored category and side strings equal
   * the arguments exactly, or an empty list when none match. Unlike getImages, it does not observe
   * later changes.
   */
  override suspend fun getImageDocuments(category: String, side: String): List<ImageDocument> {
    val _sql: String = "select * from ImageDocument where documentCategory = ? and side = ?"
    // The query is taken from Room's pool sized for two arguments and is released in the finally
    // below after its single run.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, category)
    _argIndex = 2
    _statement.bindString(_argIndex, side)
    // Lets cancelling the calling coroutine abort the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object :
        Callable<List<ImageDocument>> {
      override fun call(): List<ImageDocument> {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          // Column indexes are looked up by name once per run, so select * does not depend on
          // column order. A missing column throws IllegalArgumentException before any row is read.
          val _cursorIndexOfUri: Int = getColumnIndexOrThrow(_cursor, "uri")
          val _cursorIndexOfDocumentCategory: Int = getColumnIndexOrThrow(_cursor,
              "documentCategory")
          val _cursorIndexOfSide: Int = getColumnIndexOrThrow(_cursor, "side")
          val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_cursor, "uuid")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfProfileUUID: Int = getColumnIndexOrThrow(_cursor, "profileUUID")
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          // The list is presized to the row count. A cursor with no rows yields an empty list,
          // never null.
          val _result: MutableList<ImageDocument> = ArrayList<ImageDocument>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ImageDocument
            val _tmpUri: Uri?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUri)
            }
            // A null uri column stays null without calling the converter. A non-null string is
            // passed to converters.toUri.
            _tmpUri = if (_tmp == null) null else converters.toUri(_tmp)
            val _tmpDocumentCategory: DocumentCategory?
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfDocumentCategory)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDocumentCategory)
            }
            // Here a null column is handed straight to the converter, so Converters decides what a
            // missing category becomes.
            _tmpDocumentCategory = converters.toDocumentCategory(_tmp_1)
            val _tmpSide: DocumentSide?
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfSide)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSide)
            }
            _tmpSide = converters.toDocumentSide(_tmp_2)
            val _tmpUuid: String?
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid)
            }
            val _tmpStatus: String?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            }
            val _tmpProfileUUID: String?
            if (_cursor.isNull(_cursorIndexOfProfileUUID)) {
              _tmpProfileUUID = null
            } else {
              _tmpProfileUUID = _cursor.getString(_cursorIndexOfProfileUUID)
            }
            // A row whose id column is null gives a document whose id is null.
            val _tmpId: Int?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId)
            }
            // The arguments are positional, in the order uri, category, side, uuid, status,
            // profileUUID, id. Reordering the constructor's three adjacent String parameters would
            // misassign them silently.
            _item =
                ImageDocument(_tmpUri,_tmpDocumentCategory,_tmpSide,_tmpUuid,_tmpStatus,_tmpProfileUUID,_tmpId)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // The query is released at once because it runs only once, in contrast to the flows
          // below.
          _statement.release()
        }
      }
    })
  }

  /**
   * Emits the whole table as a list, and emits again each time Room reports the ImageDocument
   * table changed, such as after insert, update, delete or dropAll.
   */
  override fun getImages(): Flow<List<ImageDocument>> {
    val _sql: String = "select * from ImageDocument"
    // The statement is acquired once for the flow's whole lifetime and reused by every re-query,
    // so it cannot be released after each run.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(db, false, arrayOf("ImageDocument"), object :
        Callable<List<ImageDocument>> {
      override fun call(): List<ImageDocument> {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          val _cursorIndexOfUri: Int = getColumnIndexOrThrow(_cursor, "uri")
          val _cursorIndexOfDocumentCategory: Int = getColumnIndexOrThrow(_cursor,
              "documentCategory")
          val _cursorIndexOfSide: Int = getColumnIndexOrThrow(_cursor, "side")
          val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_cursor, "uuid")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfProfileUUID: Int = getColumnIndexOrThrow(_cursor, "profileUUID")
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _result: MutableList<ImageDocument> = ArrayList<ImageDocument>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ImageDocument
            val _tmpUri: Uri?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUri)
            }
            _tmpUri = if (_tmp == null) null else converters.toUri(_tmp)
            val _tmpDocumentCategory: DocumentCategory?
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfDocumentCategory)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDocumentCategory)
            }
            _tmpDocumentCategory = converters.toDocumentCategory(_tmp_1)
            val _tmpSide: DocumentSide?
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfSide)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSide)
            }
            _tmpSide = converters.toDocumentSide(_tmp_2)
            val _tmpUuid: String?
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid)
            }
            val _tmpStatus: String?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            }
            val _tmpProfileUUID: String?
            if (_cursor.isNull(_cursorIndexOfProfileUUID)) {
              _tmpProfileUUID = null
            } else {
              _tmpProfileUUID = _cursor.getString(_cursorIndexOfProfileUUID)
            }
            val _tmpId: Int?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId)
            }
            _item =
                ImageDocument(_tmpUri,_tmpDocumentCategory,_tmpSide,_tmpUuid,_tmpStatus,_tmpProfileUUID,_tmpId)
            _result.add(_item)
          }
          return _result
        } finally {
          // Only the cursor is closed after each run; the statement stays live for later
          // re-queries.
          _cursor.close()
        }
      }

      // Returns the pooled query once this callable is garbage collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Works like getImages but filters by exact category and side strings. The values are bound once
   * here and reused on every re-run, so each emission uses the arguments of the original call.
   */
  override fun getImages(category: String, side: String): Flow<List<ImageDocument>> {
    val _sql: String = "select * from ImageDocument where documentCategory = ? and side = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, category)
    _argIndex = 2
    _statement.bindString(_argIndex, side)
    return CoroutinesRoom.createFlow(db, false, arrayOf("ImageDocument"), object :
        Callable<List<ImageDocument>> {
      override fun call(): List<ImageDocument> {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          val _cursorIndexOfUri: Int = getColumnIndexOrThrow(_cursor, "uri")
          val _cursorIndexOfDocumentCategory: Int = getColumnIndexOrThrow(_cursor,
              "documentCategory")
          val _cursorIndexOfSide: Int = getColumnIndexOrThrow(_cursor, "side")
          val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_cursor, "uuid")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfProfileUUID: Int = getColumnIndexOrThrow(_cursor, "profileUUID")
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _result: MutableList<ImageDocument> = ArrayList<ImageDocument>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ImageDocument
            val _tmpUri: Uri?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUri)
            }
            _tmpUri = if (_tmp == null) null else converters.toUri(_tmp)
            val _tmpDocumentCategory: DocumentCategory?
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfDocumentCategory)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDocumentCategory)
            }
            _tmpDocumentCategory = converters.toDocumentCategory(_tmp_1)
            val _tmpSide: DocumentSide?
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfSide)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSide)
            }
            _tmpSide = converters.toDocumentSide(_tmp_2)
            val _tmpUuid: String?
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid)
            }
            val _tmpStatus: String?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            }
            val _tmpProfileUUID: String?
            if (_cursor.isNull(_cursorIndexOfProfileUUID)) {
              _tmpProfileUUID = null
            } else {
              _tmpProfileUUID = _cursor.getString(_cursorIndexOfProfileUUID)
            }
            val _tmpId: Int?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId)
            }
            _item =
                ImageDocument(_tmpUri,_tmpDocumentCategory,_tmpSide,_tmpUuid,_tmpStatus,_tmpProfileUUID,_tmpId)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Returns the pooled query once this callable is garbage collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * The list is empty, so nothing outside has to supply a converter instance; this DAO builds its
   * own Converters when it is constructed.
   */
  companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
