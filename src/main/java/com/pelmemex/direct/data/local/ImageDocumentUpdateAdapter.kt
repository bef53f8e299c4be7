/*
 * Binds an ImageDocument to the UPDATE OR REPLACE statement behind the DAO's update, writing all
 * seven columns of the row matched by the entity's id. Conversions and null handling match the
 * insertion adapter: converters turn uri, category and side into strings, and nulls bind as SQL
 * NULL.
 */
package com.pelmemex.direct.data.local

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "RemoveRedundantQualifierName"])
class ImageDocumentUpdateAdapter(
  database: RoomDatabase,
  private val dao: ImageDocumentDao_Impl,
) : EntityDeletionOrUpdateAdapter<ImageDocument>(database) {
  /**
   * The eighth placeholder is the WHERE key. Since SET also writes id, binding the same id to
   * positions 7 and 8 keeps the row's key unchanged.
   */
  protected override fun createQuery(): String =
      "UPDATE OR REPLACE `ImageDocument` SET `uri` = ?,`documentCategory` = ?,`side` = ?,`uuid` = ?,`status` = ?,`profileUUID` = ?,`id` = ? WHERE `id` = ?"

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
    if (entity.id == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, entity.id.toLong())
    }
    // The id is bound a second time for the WHERE clause. A null id makes the clause id = NULL,
    // which matches no row, so update returns 0.
    if (entity.id == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, entity.id.toLong())
    }
  }
}
