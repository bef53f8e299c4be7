package com.pelmemex.direct.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A legal document: the label shown in the list and the url of its PDF. Decoded from the
 * legal-docs response and passed to the PDF screen as a fragment argument.
 */
@Parcelize
@Serializable
data class GalleNex(
    val label: String,
    val url: String,
) : Parcelable {
    /** The label, as the newer PDF screen (GalleNexPdfFragment) names it. */
    val name: String get() = label
}
