/*
 * Carries six nullable pass/fail flags for a validation result, parcelable so it can pass between
 * Android components.
 */
package com.pelmemex.direct.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidationData(
    val validCheckDigit: Boolean?,
    val validCharacters: Boolean?,
    val validAccountDigit: Boolean?,
    val validCountry: Boolean?,
    val validStructure: Boolean?,
    val validLength: Boolean?
) : Parcelable
