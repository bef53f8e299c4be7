/*
 * Parcelable holder of a document's optional title and info text, a mutable file name, and its
 * side and category, defaulting to Front and Other.
 */
package elrotor

import android.os.Parcelable
import com.pelmemex.direct.data.local.DocumentCategory
import com.pelmemex.direct.data.local.DocumentSide
import kotlinx.parcelize.Parcelize

@Parcelize
data class ElroTorSettings(
    val title: String? = null,
    val info: String? = null,
    var fileName: String = "",
    val documentSide: DocumentSide = DocumentSide.Front,
    val documentCategory: DocumentCategory = DocumentCategory.Other,
) : Parcelable
