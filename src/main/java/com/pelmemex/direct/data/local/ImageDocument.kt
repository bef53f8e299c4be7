package com.pelmemex.direct.data.local

import android.net.Uri
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ImageDocument (
    val uri: Uri? = null,
    val documentCategory: DocumentCategory? = null,
    val side: DocumentSide? = null,
    val uuid: String? = null,
    val status: String? = null,
    val profileUUID: String? = null,
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
) {
    /**
     * Joins every field with commas in declaration order, and null fields print as the text null.
     */
    override fun toString(): String =
        "$uri,$documentCategory,$side,$uuid,$status,$profileUUID,$id"
}
