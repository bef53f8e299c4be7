/*
 * Parcelable model of a company bank account: a currency plus a free-form map of account details.
 * The string constants in the companion object are the keys expected in that map.
 */
package com.pelmemex.feature.payment_providers.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyAccount(
    val currency: String,
    val details: Map<String, String>
) : Parcelable {

    companion object {
        const val KEY_BANK_NAME = "beneficiaryBankName"
        const val KEY_BANK_ADDRESS = "bankAddress"
        const val KEY_SWIFT = "swift"
        const val KEY_BANKWIRE_NOTE = "bankwireNote"
        const val KEY_CURRENCY = "currency"
        const val KEY_ACCOUNT_NUMBER = "accountNumber"
        const val KEY_NAME = "beneficiaryName"
        const val KEY_IFSC_CODE = "ifscCode"
        const val KEY_BRANCH_CODE = "branchCode"
        const val KEY_BRANCH = "branch"
        const val KEY_WALLET_NUMBER = "walletNumber"
        const val KEY_IBAN = "iban"

        /**
         * The detail keys in a fixed display-style order: bank identity fields first, then
         * beneficiary and account fields, then branch, currency and IFSC code.
         */
        val availableDetailKeys: List<String> = listOf(
            KEY_BANK_NAME, KEY_BANK_ADDRESS,
            KEY_SWIFT, KEY_IBAN,
            KEY_NAME, KEY_ACCOUNT_NUMBER,
            KEY_BANKWIRE_NOTE, KEY_BRANCH_CODE,
            KEY_BRANCH, KEY_CURRENCY,
            KEY_IFSC_CODE
        )
    }
}
