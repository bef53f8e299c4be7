/*
 * Turns a DepositError into the text shown on the deposit screen. A fixed table maps each listed
 * error code to a string resource id. toDepositErrorUi resolves that id through the
 * ResourceProvider it is given and wraps the string in DepositTea.State.DepositErrorUi. ErrUnknown
 * takes a separate path that uses the error's own message or a default string. Both members are
 * static and the class keeps no state, so every call depends only on its arguments.
 */
package com.pelmemex.direct.ui.main.wallet.deposit;

import app.resources2.ResourceIds;

import com.pelmemex.core.common.provider.ResourceProvider;
import com.pelmemex.feature.deposit.common.domain.model.Deposit;
import com.pelmemex.feature.deposit.common.domain.model.DepositError;

import app.util3.NumberUtilsKt;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;

public abstract class DepositErrorMapper {

    /**
     * Read-only table built with Kotlin's mapOf. The 0 stored for ErrUnknown is never handed to
     * the provider, because toDepositErrorUi sends that code down its own branch before reaching
     * this lookup.
     */
    private static final Map<Deposit.ErrorCode, Integer> errorCodeToStringRes = MapsKt.mapOf(
        TuplesKt.to(Deposit.ErrorCode.ErrDeclinedBadRequest, ResourceIds.depositErrDeclinedBadRequest),
            TuplesKt.to(Deposit.ErrorCode.ErrAboveLimit, ResourceIds.depositErrAboveLimit),
            TuplesKt.to(Deposit.ErrorCode.ErrCancelledByMerchant, ResourceIds.depositErrCancelledByMerchant),
            TuplesKt.to(Deposit.ErrorCode.ErrCancelledByUser, ResourceIds.depositErrCancelledByUser),
            TuplesKt.to(Deposit.ErrorCode.ErrDeclined3dAuthUserFail, ResourceIds.depositErrDeclined3dAuthUserFail),
            TuplesKt.to(Deposit.ErrorCode.ErrDeclined3dValidationFailed, ResourceIds.depositErrDeclined3dValidationFailed),
            TuplesKt.to(Deposit.ErrorCode.ErrDeclined3dNoProtection, ResourceIds.depositErrDeclined3dNoProtection),
            TuplesKt.to(Deposit.ErrorCode.ErrDeclined3dAuthTechFail, ResourceIds.depositErrDeclined3dAuthTechFail),
            TuplesKt.to(Deposit.ErrorCode.ErrDeclinedBankRefusal, ResourceIds.depositErrDeclinedBankRefusal),
            TuplesKt.to(Deposit.ErrorCode.ErrDeclinedBinBlocked, ResourceIds.depositErrDeclinedBinBlocked),
            TuplesKt.to(Deposit.ErrorCode.ErrDeclinedCardExpired, ResourceIds.depositErrDeclinedCardExpired),
            TuplesKt.to(Deposit.ErrorCode.ErrDeclinedCvvFail, ResourceIds.depositErrDeclinedCvvFail),
            TuplesKt.to(Deposit.ErrorCode.ErrDeclinedFraud, ResourceIds.depositErrDeclinedFraud),
            TuplesKt.to(Deposit.ErrorCode.ErrDeclinedInvalidAccountNumber, ResourceIds.depositErrDeclinedInvalidAccountNumber),
            TuplesKt.to(Deposit.ErrorCode.ErrDeclinedIpBlocked, ResourceIds.depositErrDeclinedIpBlocked),
            TuplesKt.to(Deposit.ErrorCode.ErrDeclinedLimitOverdrawn, ResourceIds.depositErrDeclinedLimitOverdrawn),
            TuplesKt.to(Deposit.ErrorCode.ErrDeclinedNoFunds, ResourceIds.depositErrDeclinedNoFunds),
            TuplesKt.to(Deposit.ErrorCode.ErrDeclinedScaRequiredByIssuer, ResourceIds.depositErrDeclinedScaRequiredByIssuer),
            TuplesKt.to(Deposit.ErrorCode.ErrMerchantResponseCodeUnknown, ResourceIds.depositErrMerchantResponseCodeUnknown),
            TuplesKt.to(Deposit.ErrorCode.ErrNotAuthenticated, ResourceIds.depositErrNotAuthenticated),
            TuplesKt.to(Deposit.ErrorCode.ErrPspAccountUsedByOtherUser, ResourceIds.depositErrPspAccountUsedByOtherUser),
            TuplesKt.to(Deposit.ErrorCode.ErrPspOutOfService, ResourceIds.depositErrPspOutOfService),
            TuplesKt.to(Deposit.ErrorCode.ErrReadTimeout, ResourceIds.depositErrReadTimeout),
            TuplesKt.to(Deposit.ErrorCode.ErrTooManyPspAccounts, ResourceIds.depositErrTooManyPspAccounts),
            TuplesKt.to(Deposit.ErrorCode.ErrUserAccountBlocked, ResourceIds.depositErrUserAccountBlocked),
            TuplesKt.to(Deposit.ErrorCode.ErrDeclinedOtherReason, ResourceIds.depositErrDeclinedOtherReason),
            TuplesKt.to(Deposit.ErrorCode.ErrDeclined3dAuthRejected, ResourceIds.depositErrDeclined3dAuthRejected),
            TuplesKt.to(Deposit.ErrorCode.ErrSystemError, ResourceIds.depositErrSystemError),
            TuplesKt.to(Deposit.ErrorCode.ErrPaymentiqDepositFailed, ResourceIds.depositErrPaymentiqDepositFailed),
            TuplesKt.to(Deposit.ErrorCode.ErrIpNotFound, ResourceIds.depositErrIpNotFound),
            // ErrUnknown takes its text from the error itself in toDepositErrorUi
            TuplesKt.to(Deposit.ErrorCode.ErrUnknown, 0)
    );

    /**
     * get returns null for a code that is not a key in the table; the boxed result goes through
     * NumberUtilsKt.orZero before it is returned as an int.
     */
    private static final int toStringResId(Deposit.ErrorCode errorCode) {
        return NumberUtilsKt.orZero(errorCodeToStringRes.get(errorCode));
    }

    /**
     * Builds the UI error for one deposit failure. The ResourceProvider is passed in on each call
     * rather than held, which keeps the mapper free of state.
     */
    @NotNull
    public static final DepositTea.State.DepositErrorUi toDepositErrorUi(@NotNull DepositError depositError,
                                                                   @NotNull ResourceProvider resourceProvider) {
        String message;
        // ErrUnknown is tested first because its table value, 0, is not a usable string id.
        if (depositError.getErrorMessageCode() == Deposit.ErrorCode.ErrUnknown) {
            // The error's own message is preferred. Only a null message falls back to
            // defaultErrorMessage, so an empty message is shown as it is.
            message = depositError.getMessage() != null ? depositError.getMessage() : resourceProvider.getString(ResourceIds.defaultErrorMessage);
        } else {
            // Every other code goes through the table: for example, ErrAboveLimit yields
            // depositErrAboveLimit, which the provider turns into the displayed string.
            message = resourceProvider.getString(toStringResId(depositError.getErrorMessageCode()));
        }
        return new DepositTea.State.DepositErrorUi(message);
    }
}
