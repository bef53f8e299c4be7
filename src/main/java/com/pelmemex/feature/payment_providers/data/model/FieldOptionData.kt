/*
 * Holds one parcelable key/value option for a payment provider field and maps its key to a
 * localized description string resource through a fixed lookup table.
 */
package com.pelmemex.feature.payment_providers.data.model

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import resources.Strings

@Parcelize
data class FieldOptionData(
    val key: String,
    val value: String?,
) : Parcelable {

    /**
     * Looks up the key by exact, case-sensitive match, so "abc" returns null while "ABC" resolves.
     * Any key not in the table also yields null, and callers must handle that.
     */
    @StringRes
    fun localizedDescription(): Int? = descriptionKeys[key]

    companion object {

        const val KEY_PROVIDER_LINK = "providerLink"

        /**
         * Keys are matched whole, so "ABC BANK" and "ABC" are separate entries and neither falls
         * back to the other.
         */
        private val descriptionKeys = mapOf(
            "ABC" to Strings.description_abc,
            "ABC BANK" to Strings.description_abc_bank,
            "BOB" to Strings.description_bob,
            "BOC" to Strings.description_boc,
            "BOD" to Strings.description_bod,
            "BOS" to Strings.description_bos,
            "CBHB" to Strings.description_cbhb,
            "CCB" to Strings.description_ccb,
            "CEB" to Strings.description_ceb,
            "CIB" to Strings.description_cib,
            "CITIC" to Strings.description_citic,
            "CMB" to Strings.description_cmb,
            "CMBC" to Strings.description_cmbc,
            "COMM" to Strings.description_comm,
            "CZB" to Strings.description_czb,
            "GDB" to Strings.description_gdb,
            "GZB" to Strings.description_gzb,
            "HXB" to Strings.description_hxb,
            "HZB" to Strings.description_hzb,
            "ICBC" to Strings.description_icbc,
            "PAB" to Strings.description_pab,
            "PSBC" to Strings.description_psbc,
            "SDB" to Strings.description_sdb,
            "SPDB" to Strings.description_spdb,
            "BTC" to Strings.description_btc,
            "ETH" to Strings.description_eth,
            "USDT" to Strings.description_usdt,
            "USDC" to Strings.description_usdc,
        )
    }

}
