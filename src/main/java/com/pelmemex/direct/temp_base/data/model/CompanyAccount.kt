/*
 * Models a company bank account as a currency plus a key-to-value detail map, built from query
 * result types or a transaction-history profile and turned into shareable text. The toList and
 * fromProfile factories keep only keys listed in availableDetailKeys. Every such key has a label
 * in detailLabel, which both share methods use to prefix each line. The companion's key constants
 * tie the view-id maps, the factories and the label lookup together.
 */
package com.pelmemex.direct.temp_base.data.model

import android.content.Context
import android.os.Parcelable
import app.resources2.ResourceIds
import app.ui.ids.ViewIds
import com.pelmemex.direct.temp_base.CompanyAccountDetailsNoriapayQuery
import com.pelmemex.direct.temp_base.CompanyAccountDetailsQuery
import com.pelmemex.direct.temp_base.TransactionHistoryQuery
import kotlinx.parcelize.Parcelize

/**
 * When built by the factories, details keeps insertion order because toMap produces a
 * LinkedHashMap, and that order sets the line order of the shared text.
 */
@Parcelize
data class CompanyAccount(
    val currency: String,
    val details: Map<String, String?>
): Parcelable {

    /**
     * Returns an empty string when context is null, otherwise one "label: value" line per detail.
     * StringBuilder appends a null value as the text null, and does the same for a null label when
     * detailLabel does not know the key.
     */
    fun shareBankDetails(context: Context?): String {
        return buildString {
            context?.let {
                details.forEach {
                    append(detailLabel(context, it.key)).append(": ")
                        .append(it.value).append('\n')
                }
            }
        }
    }

    fun shareWireTransferDetails(context: Context?, walletNumber: String?): String {
        return buildString {
            context?.let {
                details.forEach {
                    append(detailLabel(context, it.key)).append(": ")
                        .append(it.value).append('\n')
                }
                // The wallet line comes after all details and is formatted through a string
                // resource that takes walletNumber as its argument; with a null walletNumber the
                // output equals shareBankDetails.
                if (walletNumber != null) {
                    append(context.getString(ResourceIds.profile_bank_wallet_number)).append(": ")
                        .append(context.getString(ResourceIds.credit_card_topup_wallet_mask, walletNumber)).append('\n')
                }
            }
        }
    }

    companion object {
        /**
         * These are the detail keys as they appear in account query results; fromProfile reaches
         * them through profileDetailsKey.
         */
        const val KEY_BRANCH = "branch"
        const val KEY_BRANCH_CODE = "branchCode"
        const val KEY_BANKWIRE_NOTE = "bankwireNote"
        const val KEY_SWIFT = "swift"
        const val KEY_BANK_ADDRESS = "bankAddress"
        const val KEY_BANK_NAME = "beneficiaryBankName"
        const val KEY_ACCOUNT_NUMBER = "accountNumber"
        const val KEY_IFSC_CODE = "ifscCode"
        const val KEY_IBAN = "iban"
        const val KEY_NAME = "beneficiaryName"
        const val KEY_CURRENCY = "currency"
        const val KEY_WALLET_NUMBER = "walletNumber"

        /**
         * Maps each of the 12 key constants to a ViewIds entry; valueIds below covers the same 12
         * keys, so every key has one title id and one value id.
         */
        val titleIds = mapOf(
            KEY_BANK_NAME to ViewIds.viewIdLowerG,
            KEY_BANK_ADDRESS to ViewIds.viewIdLowerC,
            KEY_SWIFT to ViewIds.viewIdLowerW,
            KEY_IBAN to ViewIds.viewIdLowerR,
            KEY_NAME to ViewIds.viewIdLowerI,
            KEY_ACCOUNT_NUMBER to ViewIds.viewIdLowerA,
            KEY_BANKWIRE_NOTE to ViewIds.viewIdLowerE,
            KEY_BRANCH_CODE to ViewIds.viewIdLowerK,
            KEY_BRANCH to ViewIds.viewIdLowerM,
            KEY_CURRENCY to ViewIds.viewIdLowerO,
            KEY_WALLET_NUMBER to ViewIds.viewIdLowerZ,
            KEY_IFSC_CODE to ViewIds.viewIdLowerT
        )

        val valueIds = mapOf(
            KEY_BANK_NAME to ViewIds.viewIdLowerH,
            KEY_BANK_ADDRESS to ViewIds.viewIdLowerD,
            KEY_SWIFT to ViewIds.viewIdLowerX,
            KEY_IBAN to ViewIds.viewIdLowerS,
            KEY_NAME to ViewIds.viewIdLowerJ,
            KEY_ACCOUNT_NUMBER to ViewIds.viewIdLowerB,
            KEY_BANKWIRE_NOTE to ViewIds.viewIdLowerF,
            KEY_BRANCH_CODE to ViewIds.viewIdLowerL,
            KEY_BRANCH to ViewIds.viewIdLowerN,
            KEY_CURRENCY to ViewIds.viewIdLowerP,
            KEY_WALLET_NUMBER to ViewIds.viewIdA,
            KEY_IFSC_CODE to ViewIds.viewIdLowerU
        )

        /**
         * All three factories use this list as a whitelist. Its 11 keys are every constant above
         * except KEY_WALLET_NUMBER, so a wallet number in source data is dropped; only
         * shareWireTransferDetails or CompanyAccountNoriapay.from add one back.
         */
        val availableDetailKeys = listOf(
            KEY_BANK_NAME,
            KEY_BANK_ADDRESS,
            KEY_SWIFT,
            KEY_IBAN,
            KEY_NAME,
            KEY_ACCOUNT_NUMBER,
            KEY_BANKWIRE_NOTE,
            KEY_BRANCH_CODE,
            KEY_BRANCH,
            KEY_CURRENCY,
            KEY_IFSC_CODE
        )

        /**
         * Translates profile field names to detail keys. fromProfile keeps names not listed here
         * unchanged, so a profile field named branch passes as is.
         */
        val profileDetailsKey = mapOf(
            "bankName" to KEY_BANK_NAME,
            "bankAddress" to KEY_BANK_ADDRESS,
            "swiftOrBic" to KEY_SWIFT,
            "accountNumberOrIban" to KEY_IBAN,
            "accountName" to KEY_NAME
        )

        /**
         * Drops accounts without a currency and sorts the rest. It then keeps only whitelisted
         * detail entries with a non-null key, and when two entries share a key, toMap keeps the
         * later value. A null data or list gives an empty list.
         */
        fun toList(data: CompanyAccountDetailsQuery.CompanyAccountDetailsData?): List<CompanyAccount> =
            data?.companyAccountDetails
                ?.asSequence()
                ?.filter { it?.currency != null }
                // Descending by the value of the last detail; entries without one keep their order
                ?.sortedWith { a, b ->
                    val first = a?.details?.lastOrNull()?.value
                    val second = b?.details?.lastOrNull()?.value
                    // Example: last values "A" for a and "C" for b give a positive result, so b is
                    // placed before a.
                    if (first != null && second != null) second.compareTo(first) else 0
                }
                ?.mapNotNull {
                    // The earlier currency filter means this is never null here; the let only
                    // narrows the type.
                    it?.currency?.let { currency ->
                        CompanyAccount(
                            currency, it.details.orEmpty()
                                .asSequence()
                                .filterNotNull()
                                .filter { it.key in availableDetailKeys }
                                .mapNotNull { detail -> detail.key?.let { detailKey -> detailKey to detail.value } }
                                .toMap()
                        )
                    }
                }
                ?.toList().orEmpty()

        /**
         * Same mapping as the other toList but with no sorting, so accounts keep the order of the
         * query result.
         */
        fun toList(data: CompanyAccountDetailsNoriapayQuery.CompanyAccountDetailsNoriapayData?): List<CompanyAccount> =
            data?.companyAccountDetails
                ?.asSequence()
                ?.filter { it?.currency != null }
                ?.mapNotNull {
                    it?.currency?.let { currency ->
                        CompanyAccount(
                            currency, it.details.orEmpty()
                                .asSequence()
                                .filterNotNull()
                                .filter { it.key in availableDetailKeys }
                                .mapNotNull { detail -> detail.key?.let { detailKey -> detailKey to detail.value } }
                                .toMap()
                        )
                    }
                }
                ?.toList().orEmpty()

        /**
         * Covers all 12 key constants, currency included; any other key yields null.
         */
        fun detailLabel(context: Context, key: String): String? = when(key) {
            CompanyAccount.KEY_NAME -> context.getString(ResourceIds.profile_bank_beneficiary_name)
            CompanyAccount.KEY_BANK_NAME -> context.getString(ResourceIds.profile_bank_name)
            CompanyAccount.KEY_ACCOUNT_NUMBER -> context.getString(ResourceIds.profile_bank_account_number)
            CompanyAccount.KEY_BANK_ADDRESS -> context.getString(ResourceIds.profile_bank_address)
            CompanyAccount.KEY_SWIFT -> context.getString(ResourceIds.profile_bank_swift)
            CompanyAccount.KEY_IBAN -> context.getString(ResourceIds.profile_bank_iban)
            CompanyAccount.KEY_BANKWIRE_NOTE -> context.getString(ResourceIds.profile_bank_note)
            CompanyAccount.KEY_BRANCH -> context.getString(ResourceIds.profile_bank_branch)
            CompanyAccount.KEY_BRANCH_CODE -> context.getString(ResourceIds.profile_bank_branch_code)
            CompanyAccount.KEY_WALLET_NUMBER -> context.getString(ResourceIds.profile_bank_wallet_number)
            CompanyAccount.KEY_IFSC_CODE -> context.getString(ResourceIds.profile_bank_ifsc_code)
            CompanyAccount.KEY_CURRENCY -> context.getString(ResourceIds.profile_bank_currency)
            else -> null
        }

        /**
         * Unlike toList, a missing currency becomes an empty string instead of dropping the
         * account.
         */
        fun fromProfile(data: TransactionHistoryQuery.TransactionHistoryProfile): CompanyAccount =
            CompanyAccount(
                data.currency.orEmpty(), data.fields.orEmpty()
                    .asSequence()
                    .filterNotNull()
                    .filter { field -> (field.key?.let { profileDetailsKey[it] } ?: field.key) in availableDetailKeys }
                    .mapNotNull { detail -> detail.key?.let { detailKey ->
                        profileDetailsKey[detailKey].orEmpty().ifEmpty { detailKey } to detail.value
                    } }
                    .toMap()
                )
    }


}
