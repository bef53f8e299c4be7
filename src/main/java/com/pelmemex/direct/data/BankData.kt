package com.pelmemex.direct.data

import android.os.Parcelable
import com.pelmemex.direct.IBANDetailsQuery
import kotlinx.parcelize.Parcelize

/**
 * The bank an IBAN belongs to, as used to prefill a new bank account.
 */
@Parcelize
data class BankData(
    val bic: String?,
    val bank: String?,
    val address: String?,
    val city: String?,
    val country: String?
) : Parcelable {

    companion object {
        fun from(bankData: IBANDetailsQuery.BankDataValue?) = bankData?.let {
            BankData(
                bic = it.bic,
                bank = it.bank,
                address = it.address,
                city = it.city,
                country = it.country
            )
        }
    }
}
