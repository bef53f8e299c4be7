/*
 * Describes the outcome of starting a deposit: an optional transaction id and redirect URL, a kind
 * of flow, the key/value fields that go with it, and optional error text with a typed code. Type
 * and ErrorCode are nested enums, and each ErrorCode entry carries its code as a lowercase,
 * underscore-separated string.
 */
package com.pelmemex.feature.deposit.common.domain.model

/**
 * Only type and fields are non-null. Because fields holds the DepositField interface, one list can
 * mix bank-transfer, submit-form and widget entries.
 */
data class Deposit(
    val transactionId: String?,
    val redirectUrl: String?,
    val type: Type,
    val fields: List<DepositField>,
    val errorMessage: String?,
    val errorMessageCode: ErrorCode?,
) {
    /** The fields, as the flexible flow's redirect step names them. */
    val items: List<DepositField> get() = fields

    /**
     * Kind of deposit flow. Unknown sits beside the four named kinds as the entry that is none of
     * them.
     */
    enum class Type {
        BankDetails,
        IFrame,
        SubmitForm,
        Widget,
        Unknown,
    }

    /**
     * code is the entry's name written in lowercase snake case; for example,
     * ErrDeclined3dAuthUserFail holds "err_declined_3d_auth_user_fail". Keep each code distinct so
     * that a string maps to at most one entry.
     */
    enum class ErrorCode(val code: String) {
        ErrDeclinedBadRequest("err_declined_bad_request"),
        ErrAboveLimit("err_above_limit"),
        ErrCancelledByMerchant("err_cancelled_by_merchant"),
        ErrCancelledByUser("err_cancelled_by_user"),
        ErrDeclined3dAuthUserFail("err_declined_3d_auth_user_fail"),
        ErrDeclined3dValidationFailed("err_declined_3d_validation_failed"),
        ErrDeclined3dNoProtection("err_declined_3d_no_protection"),
        ErrDeclined3dAuthTechFail("err_declined_3d_auth_tech_fail"),
        ErrDeclinedBankRefusal("err_declined_bank_refusal"),
        ErrDeclinedBinBlocked("err_declined_bin_blocked"),
        ErrDeclinedCardExpired("err_declined_card_expired"),
        ErrDeclinedCvvFail("err_declined_cvv_fail"),
        ErrDeclinedFraud("err_declined_fraud"),
        ErrDeclinedInvalidAccountNumber("err_declined_invalid_account_number"),
        ErrDeclinedIpBlocked("err_declined_ip_blocked"),
        ErrDeclinedLimitOverdrawn("err_declined_limit_overdrawn"),
        ErrDeclinedNoFunds("err_declined_no_funds"),
        ErrDeclinedScaRequiredByIssuer("err_declined_sca_required_by_issuer"),
        ErrMerchantResponseCodeUnknown("err_merchant_response_code_unknown"),
        ErrNotAuthenticated("err_not_authenticated"),
        ErrPspAccountUsedByOtherUser("err_psp_account_used_by_other_user"),
        ErrPspOutOfService("err_psp_out_of_service"),
        ErrReadTimeout("err_read_timeout"),
        ErrTooManyPspAccounts("err_too_many_psp_accounts"),
        ErrUserAccountBlocked("err_user_account_blocked"),
        ErrDeclinedOtherReason("err_declined_other_reason"),
        ErrDeclined3dAuthRejected("err_declined_3d_auth_rejected"),
        ErrSystemError("err_system_error"),
        ErrPaymentiqDepositFailed("err_paymentiq_deposit_failed"),
        ErrIpNotFound("err_ip_not_found"),
        /**
         * The generic entry, with code "err_unknown".
         */
        ErrUnknown("err_unknown"),
    }
}
