/*
 * Defines the parcelable outcomes the document flow hands back to its caller: two cancellation
 * variants and one saved variant.
 */
package com.pelmemex.direct.ui.personalInfoAddDocument

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class DocumentResults: Parcelable {
    @Parcelize
    object Cancelled: DocumentResults()

    @Parcelize
    object CancelledResult: DocumentResults()

    @Parcelize
    object Saved: DocumentResults()
}
