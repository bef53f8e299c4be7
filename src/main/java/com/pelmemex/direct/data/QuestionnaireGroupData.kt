/*
 * Parcelable pair of boolean flags, `result` and `isPorNeeded`, with no defaults.
 */
package com.pelmemex.direct.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionnaireGroupData(
    val result: Boolean,
    val isPorNeeded: Boolean,
) : Parcelable
