/*
 * Parcelable set of five nullable SEPA capability flags, so each one may be true, false or unset.
 */
package com.pelmemex.direct.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SepaData(
  val isSepaCreditTransfer: Boolean?,
  val isSepaDirectDebit: Boolean?,
  val isSepaSddCore: Boolean?,
  val isSepaB2b: Boolean?,
  val isSepaCardClearing: Boolean?
) : Parcelable
