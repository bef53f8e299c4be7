package com.pelmemex.direct.data

import android.os.Parcelable
import com.pelmemex.direct.SwiftDetailsQuery
import kotlinx.parcelize.Parcelize

/**
 * The bank behind a SWIFT/BIC number, as shown when a bank account is added.
 */
@Parcelize
data class BicData(
    val bic: String?,
    val institutionName: String?,
    val address: String?,
    val city: String?,
    val countryName: String?
) : Parcelable {

    companion object {
        /**
         * A null query result gives null, not an empty BicData.
         */
        fun from(bicInfo: SwiftDetailsQuery.BicInfo?) = bicInfo?.let {
            BicData(
                bic = it.bic,
                institutionName = it.institutionName,
                address = it.address,
                city = it.city,
                countryName = it.countryName
            )
        }
    }
}
