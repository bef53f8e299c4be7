/*
 * Pairs an option key with its display text, which may be null, and is parcelable through
 * Parcelize.
 */
package com.pelmemex.direct.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegistrationOption(
  val key: String,
  val description: String?
) : Parcelable
