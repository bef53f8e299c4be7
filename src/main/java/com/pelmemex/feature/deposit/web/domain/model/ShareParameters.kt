/*
 * Carries a map of string parameters, with named key constants for bank transfer details such as
 * IBAN, SWIFT, account number, branch and transfer notes.
 */
package com.pelmemex.feature.deposit.web.domain.model

data class ShareParameters(val parameters: Map<String, String>) {

    companion object {
        /**
         * Being const, each of these values is inlined into callers at compile time.
         */
        const val ABA_NUMBER_PARAMETER = "federalReserveABANumber"
        const val ACCOUNT_NUMBER_PARAMETER = "accountNumber"
        const val BANK_ADDRESS_PARAMETER = "bankAddress"
        const val BENEFICIARY_BANK_NAME_PARAMETER = "beneficiaryBankName"
        const val BRANCH_CODE_PARAMETER = "branchCode"
        const val BRANCH_NAME_PARAMETER = "branchName"
        const val BRANCH_PARAMETER = "branch"
        const val CURRENCY_PARAMETER = "currency"
        const val IBAN_PARAMETER = "iban"
        const val IFSC_CODE_PARAMETER = "ifscCode"
        const val PAYMENT_DETAILS_PARAMETER = "paymentDetails"
        const val SWIFT_PARAMETER = "swift"
        const val TRANSFER_NOTES_PARAMETER = "transferNotes"
    }

}
