/*
 * A key/value deposit field for bank transfers, whose companion object names the keys such fields
 * may carry.
 */
package com.pelmemex.feature.deposit.common.domain.model

data class BankTransferField(

    override val key: String,

    override val value: String,

) : DepositField {

    /**
     * True only when the key is requiresAction and the value is exactly "true"; the match is
     * case-sensitive, so "True" gives false.
     */
    val isRequiresAction: Boolean
        get() = key == KEY_REQUIRES_ACTION && value == VALUE_TRUE

    companion object {
        const val KEY_PAYMENT_INTENT_ID: String = "paymentIntentId"
        const val KEY_CLIENT_SECRET: String = "clientSecret"
        const val KEY_REQUIRES_ACTION: String = "requiresAction"
        const val KEY_QR_CODE: String = "qr_code"
        const val KEY_QR_CODE_TO_COPY: String = "qr_code_to_copy"
        private const val VALUE_TRUE = "true"
    }

}
