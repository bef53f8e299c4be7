/*
 * Wraps a SWIFT details query result; isValid becomes false when the result or its flag is null,
 * and BicData.from then receives null.
 */
package com.pelmemex.direct.data

import android.os.Parcelable

import com.pelmemex.direct.SwiftDetailsQuery

import kotlinx.parcelize.Parcelize

@Parcelize
data class SwiftDetails(
    val isValid: Boolean,
    val bicData: BicData? = null
) : Parcelable {

    companion object {

        fun from(swiftDetails: SwiftDetailsQuery.SwiftDetails2?) = SwiftDetails(
            isValid = swiftDetails?.isValid ?: false,
            bicData = BicData.from(swiftDetails?.bicData)
        )
    }
}
