/*
 * Binds an ImageDocument's seven fields to the INSERT OR REPLACE statement that the DAO's insert
 * runs. The DAO's converters turn uri, category and side into strings. The other fields bind
 * directly, and every null value is bound as SQL NULL.
 */
package com.pelmemex.direct.data.local

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
class ImageDocumentInsertionAdapter(
  database: RoomDatabase,
  private val dao: ImageDocumentDao_Impl,
) : EntityInsertionAdapter<ImageDocument>(database) {
  /**
   * Placeholders 1 to 7 follow this column list, and the bind indexes below must match them.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `ImageDocument` (`uri`,`documentCategory`,`side`,`uuid`,`status`,`profileUUID`,`id`) VALUES (?,?,?,?,?,?,?)"

  /**
   * Converters are fetched through the DAO at bind time, so this adapter keeps no converter of its
   * own.
   */
  protected override fun bind(statement: SupportSQLiteStatement, entity: ImageDocument) {
    val _tmp: String? = dao.converters.fromUri(entity.uri)
    if (_tmp == null) {
      statement.bindNull(1)
    } else {
      statement.bindString(1, _tmp)
    }
    val _tmp_1: String? = dao.converters.fromDocumentCategory(entity.documentCategory)
    if (_tmp_1 == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, _tmp_1)
    }
    val _tmp_2: String? = dao.converters.fromDocumentSide(entity.side)
    if (_tmp_2 == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, _tmp_2)
    }
    if (entity.uuid == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, entity.uuid)
    }
    if (entity.status == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, entity.status)
    }
    if (entity.profileUUID == null) {
      statement.bindNull(6)
    } else {
      statement.bindString(6, entity.profileUUID)
    }
    // A non-null id is widened to Long for bindLong; a null id binds NULL.
    if (entity.id == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, entity.id.toLong())
    }
  }
}
