/*
 * Names the front and back of a document as parcelable singletons whose toString gives a text
 * code, which from turns back into a side.
 */
package com.pelmemex.direct.data.local

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 1)
sealed class DocumentSide : Parcelable {
  @StabilityInferred(parameters = 1)
  @Parcelize
  object Front : DocumentSide() {
    public override fun toString(): String = "front"
  }

  @StabilityInferred(parameters = 1)
  @Parcelize
  object Back : DocumentSide() {
    public override fun toString(): String = "back"
  }

  public companion object {
    private const val FRONT: String = "front"

    private const val BACK: String = "back"

    /**
     * The match is exact and case-sensitive, so null, "FRONT" or any other unlisted string yields
     * null.
     */
    public fun from(side: String?): DocumentSide? = when (side) {
      FRONT -> Front
      BACK -> Back
      else -> null
    }
  }
}
