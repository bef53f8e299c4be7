/*
 * Room access to the ImageDocument table, where Flow queries emit again after each table change
 * and suspend calls read or write once.
 */
package com.pelmemex.direct.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface ImageDocumentDao {

    @Query("select * from ImageDocument")
    fun getImages(): Flow<List<ImageDocument>>

    /**
     * This uses the same filter as getImageDocuments, but returns a Flow that emits a fresh list
     * whenever the table changes.
     */
    @Query("select * from ImageDocument where documentCategory = :category and side = :side")
    fun getImages(category: String, side: String): Flow<List<ImageDocument>>

    @Query("select * from ImageDocument where documentCategory = :category and side = :side")
    suspend fun getImageDocuments(category: String, side: String): List<ImageDocument>

    /**
     * REPLACE first removes any row with the same primary key, and the returned Long is the row id
     * of the new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(document: ImageDocument): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(document: ImageDocument): Int

    @Query("delete from ImageDocument where id=:documentId")
    suspend fun delete(documentId: Int)

    /**
     * It is not suspend, so it blocks the calling thread until every row is deleted.
     */
    @Query("delete from ImageDocument")
    fun dropAll()
}
