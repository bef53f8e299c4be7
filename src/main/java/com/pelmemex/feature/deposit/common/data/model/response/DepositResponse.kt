/*
 * Turns the deposit-creation response into domain objects: a DepositError when the reported status
 * is not success, or a Deposit whose type and field classes follow the response's output type.
 * Error code strings resolve through one lookup table keyed by each Deposit.ErrorCode's code, with
 * ErrUnknown as the fallback. Both conversions read the same nested CreateDeposit and keep no
 * state of their own.
 */
package com.pelmemex.feature.deposit.common.data.model.response

import com.pelmemex.core.domain.arch.error.SuccessToError
import com.pelmemex.feature.deposit.common.domain.model.DepositError
import kotlinx.serialization.Serializable
import app.payments.DepositOutputType
import app.payments.PaymentsOutputStatus
import com.pelmemex.feature.deposit.common.domain.model.BankTransferField
import com.pelmemex.feature.deposit.common.domain.model.Deposit
import com.pelmemex.feature.deposit.common.domain.model.DepositField
import com.pelmemex.feature.deposit.common.domain.model.SubmitFormField
import com.pelmemex.feature.deposit.common.domain.model.WidgetDepositField

@Serializable
data class DepositResponse(
    val createDeposit: CreateDeposit,
) : SuccessToError<DepositError> {

    /**
     * Every property is nullable, so any of them may be missing from the payload without failing
     * deserialization.
     */
    @Serializable
    data class CreateDeposit(
        val status: PaymentsOutputStatus?,
        val redirectUrl: String?,
        val groupTransactionId: String?,
        val type: DepositOutputType?,
        val errorMessage: String?,
        val errorMessageCode: String?,
        val fields: Map<String, String?>?,
    )

    /**
     * Returns null only for an explicit success status, so a null or any other status yields a
     * DepositError.
     */
    override fun toError(): DepositError? {
        return when (createDeposit.status) {
            // A null code here becomes ErrUnknown rather than null, unlike the error code built in
            // toDeposit.
            PaymentsOutputStatus.success -> null
            else -> DepositError(
                createDeposit.errorMessage,
                createDeposit.errorMessageCode.toErrorCode()
            )
        }
    }
}

/**
 * Lookup table from wire code to enum entry. ErrUnknown is deliberately absent because it is the
 * fallback in toErrorCode. If two entries share a code, mapOf keeps the later one.
 */
val errorsMap: Map<String, Deposit.ErrorCode> = mapOf(
	Deposit.ErrorCode.ErrDeclinedBadRequest.code to Deposit.ErrorCode.ErrDeclinedBadRequest,
	Deposit.ErrorCode.ErrAboveLimit.code to Deposit.ErrorCode.ErrAboveLimit,
	Deposit.ErrorCode.ErrCancelledByMerchant.code to Deposit.ErrorCode.ErrCancelledByMerchant,
	Deposit.ErrorCode.ErrCancelledByUser.code to Deposit.ErrorCode.ErrCancelledByUser,
	Deposit.ErrorCode.ErrDeclined3dAuthUserFail.code to Deposit.ErrorCode.ErrDeclined3dAuthUserFail,
	Deposit.ErrorCode.ErrDeclined3dValidationFailed.code to Deposit.ErrorCode.ErrDeclined3dValidationFailed,
	Deposit.ErrorCode.ErrDeclined3dNoProtection.code to Deposit.ErrorCode.ErrDeclined3dNoProtection,
	Deposit.ErrorCode.ErrDeclined3dAuthTechFail.code to Deposit.ErrorCode.ErrDeclined3dAuthTechFail,
	Deposit.ErrorCode.ErrDeclinedBankRefusal.code to Deposit.ErrorCode.ErrDeclinedBankRefusal,
	Deposit.ErrorCode.ErrDeclinedBinBlocked.code to Deposit.ErrorCode.ErrDeclinedBinBlocked,
	Deposit.ErrorCode.ErrDeclinedCardExpired.code to Deposit.ErrorCode.ErrDeclinedCardExpired,
	Deposit.ErrorCode.ErrDeclinedCvvFail.code to Deposit.ErrorCode.ErrDeclinedCvvFail,
	Deposit.ErrorCode.ErrDeclinedFraud.code to Deposit.ErrorCode.ErrDeclinedFraud,
	Deposit.ErrorCode.ErrDeclinedInvalidAccountNumber.code to Deposit.ErrorCode.ErrDeclinedInvalidAccountNumber,
	Deposit.ErrorCode.ErrDeclinedIpBlocked.code to Deposit.ErrorCode.ErrDeclinedIpBlocked,
	Deposit.ErrorCode.ErrDeclinedLimitOverdrawn.code to Deposit.ErrorCode.ErrDeclinedLimitOverdrawn,
	Deposit.ErrorCode.ErrDeclinedNoFunds.code to Deposit.ErrorCode.ErrDeclinedNoFunds,
	Deposit.ErrorCode.ErrDeclinedScaRequiredByIssuer.code to Deposit.ErrorCode.ErrDeclinedScaRequiredByIssuer,
	Deposit.ErrorCode.ErrMerchantResponseCodeUnknown.code to Deposit.ErrorCode.ErrMerchantResponseCodeUnknown,
	Deposit.ErrorCode.ErrNotAuthenticated.code to Deposit.ErrorCode.ErrNotAuthenticated,
	Deposit.ErrorCode.ErrPspAccountUsedByOtherUser.code to Deposit.ErrorCode.ErrPspAccountUsedByOtherUser,
	Deposit.ErrorCode.ErrPspOutOfService.code to Deposit.ErrorCode.ErrPspOutOfService,
	Deposit.ErrorCode.ErrReadTimeout.code to Deposit.ErrorCode.ErrReadTimeout,
	Deposit.ErrorCode.ErrTooManyPspAccounts.code to Deposit.ErrorCode.ErrTooManyPspAccounts,
	Deposit.ErrorCode.ErrUserAccountBlocked.code to Deposit.ErrorCode.ErrUserAccountBlocked,
	Deposit.ErrorCode.ErrDeclinedOtherReason.code to Deposit.ErrorCode.ErrDeclinedOtherReason,
	Deposit.ErrorCode.ErrDeclined3dAuthRejected.code to Deposit.ErrorCode.ErrDeclined3dAuthRejected,
	Deposit.ErrorCode.ErrSystemError.code to Deposit.ErrorCode.ErrSystemError,
	Deposit.ErrorCode.ErrPaymentiqDepositFailed.code to Deposit.ErrorCode.ErrPaymentiqDepositFailed,
	Deposit.ErrorCode.ErrIpNotFound.code to Deposit.ErrorCode.ErrIpNotFound
)

/**
 * A null fields map gives an empty list. Entries with null values are dropped, and the remaining
 * ones keep the map's iteration order. errorMessageCode stays null when absent and is only mapped
 * when present.
 */
fun DepositResponse.toDeposit() =
	createDeposit.type.let { type ->
		Deposit(
			transactionId = createDeposit.groupTransactionId,
			redirectUrl = createDeposit.redirectUrl,
			type = toType(type),
			fields = createDeposit.fields?.asSequence()
				?.mapNotNull { toDepositField(type, it) }
				?.toList().orEmpty(),
			errorMessage = createDeposit.errorMessage,
			errorMessageCode = createDeposit.errorMessageCode?.toErrorCode(),
		)
	}

// Entries without a value are skipped.
private fun toDepositField(type: DepositOutputType?, entry: Map.Entry<String, String?>): DepositField? =
	entry.value?.let { value ->
		val key = entry.key
		// Only submitForm and widget get their own field classes. Every other type, including
		// bank_details, iframe and null, produces BankTransferField.
		when (type) {
			DepositOutputType.submitForm -> SubmitFormField(key, value)
			DepositOutputType.widget -> WidgetDepositField(key, value)
			else -> BankTransferField(key, value)
		}
	}

/**
 * The input is lowercased before lookup, so it matches only if the stored code equals that
 * lowercase form. For example, a received "ERR_X" matches a stored "err_x" but not a stored
 * "ERR_X". A null or unmatched string gives ErrUnknown.
 */
internal fun String?.toErrorCode() = errorsMap[this?.lowercase()] ?: Deposit.ErrorCode.ErrUnknown

/**
 * This mapping covers iframe and bank_details as distinct types, unlike the field mapping above.
 * Any unlisted or null type becomes Unknown.
 */
private fun toType(type: DepositOutputType?) = when (type) {
	DepositOutputType.submitForm -> Deposit.Type.SubmitForm
	DepositOutputType.widget -> Deposit.Type.Widget
	DepositOutputType.bank_details -> Deposit.Type.BankDetails
	DepositOutputType.iframe -> Deposit.Type.IFrame
	else -> Deposit.Type.Unknown
}
