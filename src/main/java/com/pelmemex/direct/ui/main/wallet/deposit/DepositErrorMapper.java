package com.pelmemex.direct.ui.main.wallet.deposit;

import app.resources2.ResourceIds;

import com.pelmemex.core.common.provider.ResourceProvider;
import com.pelmemex.feature.deposit.common.domain.model.Deposit;
import com.pelmemex.feature.deposit.common.domain.model.DepositError;

import app.util3.NumberUtilsKt;

import java.util.Map;

import kotlin.collections.MapsKt;

import tuples.PairUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Turns a DepositError into the text for the deposit screen, with one string resource per error
 * code.
 */
public abstract class DepositErrorMapper {

    /**
     * One entry per Deposit.ErrorCode. A code left out gets no message of its own.
     */
    private static final Map<Deposit.ErrorCode, Integer> errorCodeToStringRes = MapsKt.mapOf(
        PairUtils.to(Deposit.ErrorCode.ErrDeclinedBadRequest, ResourceIds.depositErrDeclinedBadRequest),
            PairUtils.to(Deposit.ErrorCode.ErrAboveLimit, ResourceIds.depositErrAboveLimit),
            PairUtils.to(Deposit.ErrorCode.ErrCancelledByMerchant, ResourceIds.depositErrCancelledByMerchant),
            PairUtils.to(Deposit.ErrorCode.ErrCancelledByUser, ResourceIds.depositErrCancelledByUser),
            PairUtils.to(Deposit.ErrorCode.ErrDeclined3dAuthUserFail, ResourceIds.depositErrDeclined3dAuthUserFail),
            PairUtils.to(Deposit.ErrorCode.ErrDeclined3dValidationFailed, ResourceIds.depositErrDeclined3dValidationFailed),
            PairUtils.to(Deposit.ErrorCode.ErrDeclined3dNoProtection, ResourceIds.depositErrDeclined3dNoProtection),
            PairUtils.to(Deposit.ErrorCode.ErrDeclined3dAuthTechFail, ResourceIds.depositErrDeclined3dAuthTechFail),
            PairUtils.to(Deposit.ErrorCode.ErrDeclinedBankRefusal, ResourceIds.depositErrDeclinedBankRefusal),
            PairUtils.to(Deposit.ErrorCode.ErrDeclinedBinBlocked, ResourceIds.depositErrDeclinedBinBlocked),
            PairUtils.to(Deposit.ErrorCode.ErrDeclinedCardExpired, ResourceIds.depositErrDeclinedCardExpired),
            PairUtils.to(Deposit.ErrorCode.ErrDeclinedCvvFail, ResourceIds.depositErrDeclinedCvvFail),
            PairUtils.to(Deposit.ErrorCode.ErrDeclinedFraud, ResourceIds.depositErrDeclinedFraud),
            PairUtils.to(Deposit.ErrorCode.ErrDeclinedInvalidAccountNumber, ResourceIds.depositErrDeclinedInvalidAccountNumber),
            PairUtils.to(Deposit.ErrorCode.ErrDeclinedIpBlocked, ResourceIds.depositErrDeclinedIpBlocked),
            PairUtils.to(Deposit.ErrorCode.ErrDeclinedLimitOverdrawn, ResourceIds.depositErrDeclinedLimitOverdrawn),
            PairUtils.to(Deposit.ErrorCode.ErrDeclinedNoFunds, ResourceIds.depositErrDeclinedNoFunds),
            PairUtils.to(Deposit.ErrorCode.ErrDeclinedScaRequiredByIssuer, ResourceIds.depositErrDeclinedScaRequiredByIssuer),
            PairUtils.to(Deposit.ErrorCode.ErrMerchantResponseCodeUnknown, ResourceIds.depositErrMerchantResponseCodeUnknown),
            PairUtils.to(Deposit.ErrorCode.ErrNotAuthenticated, ResourceIds.depositErrNotAuthenticated),
            PairUtils.to(Deposit.ErrorCode.ErrPspAccountUsedByOtherUser, ResourceIds.depositErrPspAccountUsedByOtherUser),
            PairUtils.to(Deposit.ErrorCode.ErrPspOutOfService, ResourceIds.depositErrPspOutOfService),
            PairUtils.to(Deposit.ErrorCode.ErrReadTimeout, ResourceIds.depositErrReadTimeout),
            PairUtils.to(Deposit.ErrorCode.ErrTooManyPspAccounts, ResourceIds.depositErrTooManyPspAccounts),
            PairUtils.to(Deposit.ErrorCode.ErrUserAccountBlocked, ResourceIds.depositErrUserAccountBlocked),
            PairUtils.to(Deposit.ErrorCode.ErrDeclinedOtherReason, ResourceIds.depositErrDeclinedOtherReason),
            PairUtils.to(Deposit.ErrorCode.ErrDeclined3dAuthRejected, ResourceIds.depositErrDeclined3dAuthRejected),
            PairUtils.to(Deposit.ErrorCode.ErrSystemError, ResourceIds.depositErrSystemError),
            PairUtils.to(Deposit.ErrorCode.ErrPaymentiqDepositFailed, ResourceIds.depositErrPaymentiqDepositFailed),
            PairUtils.to(Deposit.ErrorCode.ErrIpNotFound, ResourceIds.depositErrIpNotFound),
            // ErrUnknown takes its text from the error itself in toDepositErrorUi
            PairUtils.to(Deposit.ErrorCode.ErrUnknown, 0)
    );

    /**
     * A code absent from the map gives null from get, so the id passed to getString depends on
     * orZero. Add every new ErrorCode to the map.
     */
    private static final int toStringResId(Deposit.ErrorCode errorCode) {
        return NumberUtilsKt.orZero(errorCodeToStringRes.get(errorCode));
    }

    /**
     * Always returns a message, taken either from a resource or from the error itself.
     */
    @NotNull
    public static final DepositTea.State.DepositErrorUi toDepositErrorUi(@NotNull DepositError depositError,
                                                                   @NotNull ResourceProvider resourceProvider) {
        String message;
        // ErrUnknown never reaches toStringResId, so its 0 entry is never used as a resource id.
        if (depositError.getErrorMessageCode() == Deposit.ErrorCode.ErrUnknown) {
            // Only a null message falls back to the default text. An empty message is shown as it
            // is.
            message = depositError.getMessage() != null ? depositError.getMessage() : resourceProvider.getString(ResourceIds.defaultErrorMessage);
        } else {
            // Every code except ErrUnknown is resolved through the map, whatever getMessage holds.
            message = resourceProvider.getString(toStringResId(depositError.getErrorMessageCode()));
        }
        return new DepositTea.State.DepositErrorUi(message);
    }
}
