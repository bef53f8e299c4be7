/*
 * Translates a protobuf error code into the domain ErrorCode with a one-to-one switch, sending
 * every listed constant to the enum value of the same name. The class keeps no state. Its
 * no-argument constructor is annotated for injection, so it can be supplied to other mappers, as
 * OrderErrorEventMapper receives it.
 */
package app.mapping;

import com.pelmemex.core.solace.common.protobuf.ErrorCodeProtobuf;
import com.pelmemex.feature.trading.core.domain.model.error.ErrorCode;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class ErrorCodeMapper {

    /**
     * Nothing is configured, so every instance maps identically and a single one can be shared by
     * any number of callers.
     */
    @Inject
    public ErrorCodeMapper() {
    }

    /**
     * Codes are never grouped or collapsed: no two listed protobuf constants yield the same
     * ErrorCode, so callers can still tell, for example, RequestRejected from RequestRequoted
     * after mapping.
     */
    @NotNull
    public final ErrorCode map(@NotNull ErrorCodeProtobuf codeProtobuf) {
        // Unknown maps only the protobuf Unknown value. A constant absent from this switch throws
        // NoWhenBranchMatchedException rather than falling back to Unknown, so every new protobuf code
        // needs a case. A null code throws NullPointerException from the switch.
        switch (codeProtobuf) {
            case Unknown:
                return ErrorCode.Unknown;
            case UnsupportedMessage:
                return ErrorCode.UnsupportedMessage;
            case AuthorizationFailed:
                return ErrorCode.AuthorizationFailed;
            case AccountDisabled:
                return ErrorCode.AccountDisabled;
            case ServerNotAvailable:
                return ErrorCode.ServerNotAvailable;
            case NotSupportedOperation:
                return ErrorCode.NotSupportedOperation;
            case RequestFailed:
                return ErrorCode.RequestFailed;
            case RequestRequoted:
                return ErrorCode.RequestRequoted;
            case RequestRejected:
                return ErrorCode.RequestRejected;
            case RequestExpired:
                return ErrorCode.RequestExpired;
            case RequestOffQuotes:
                return ErrorCode.RequestOffQuotes;
            case RequestBadTransactionType:
                return ErrorCode.RequestBadTransactionType;
            case RequestTooManyRequests:
                return ErrorCode.RequestTooManyRequests;
            case RequestVolumeRestricted:
                return ErrorCode.RequestVolumeRestricted;
            case WrongParameters:
                return ErrorCode.WrongParameters;
            case InvalidTickSize:
                return ErrorCode.InvalidTickSize;
            case InvalidPrice:
                return ErrorCode.InvalidPrice;
            case InvalidSlPrice:
                return ErrorCode.InvalidSlPrice;
            case InvalidTpPrice:
                return ErrorCode.InvalidTpPrice;
            case InvalidVolume:
                return ErrorCode.InvalidVolume;
            case InvalidStops:
                return ErrorCode.InvalidStops;
            case InvalidOrderCommand:
                return ErrorCode.InvalidOrderCommand;
            case InvalidExpirationTime:
                return ErrorCode.InvalidExpirationTime;
            case TradeDisabledOrMarketClosed:
                return ErrorCode.TradeDisabledOrMarketClosed;
            case LongOnlyAllowed:
                return ErrorCode.LongOnlyAllowed;
            case CloseOnlyAllowed:
                return ErrorCode.CloseOnlyAllowed;
            case ExpirationDenied:
                return ErrorCode.ExpirationDenied;
            case NotEnoughMargin:
                return ErrorCode.NotEnoughMargin;
            case NoQuotes:
                return ErrorCode.NoQuotes;
            case UserInfoGetFailed:
                return ErrorCode.UserInfoGetFailed;
            case GroupsGetFailed:
                return ErrorCode.GroupsGetFailed;
            case SymbolGetFailed:
                return ErrorCode.SymbolGetFailed;
            case OrderGetFailed:
                return ErrorCode.OrderGetFailed;
            case OrderIdNotDefined:
                return ErrorCode.OrderIdNotDefined;
            case WrongUserId:
                return ErrorCode.WrongUserId;
            case OrderOpenFailed:
                return ErrorCode.OrderOpenFailed;
            case OrderCloseFailed:
                return ErrorCode.OrderCloseFailed;
            case OrderUpdateFailed:
                return ErrorCode.OrderUpdateFailed;
            case OrderAlreadyClosed:
                return ErrorCode.OrderAlreadyClosed;
            case OrderAlreadyActivated:
                return ErrorCode.OrderAlreadyActivated;
            case OrderAlreadyDeleted:
                return ErrorCode.OrderAlreadyDeleted;
            case PositionFrozen:
                return ErrorCode.PositionFrozen;
            case PositionStillOpen:
                return ErrorCode.PositionStillOpen;
            case PositionNotFound:
                return ErrorCode.PositionNotFound;
            case SymbolNotFound:
                return ErrorCode.SymbolNotFound;
            case EmptyRequest:
                return ErrorCode.EmptyRequest;
            case BadRequest:
                return ErrorCode.BadRequest;
            case ClientNotFound:
                return ErrorCode.ClientNotFound;
            case PriceStreamDisabled:
                return ErrorCode.PriceStreamDisabled;
            case PriceStreamNotFound:
                return ErrorCode.PriceStreamNotFound;
            case SubscriptionExists:
                return ErrorCode.SubscriptionExists;
            case NotEnoughFunds:
                return ErrorCode.NotEnoughFunds;
            case NumberOfMarketOpeningAlertsExceeded:
                return ErrorCode.NumberOfMarketOpeningAlertsExceeded;
            case NotificationSettingsNotFound:
                return ErrorCode.NotificationSettingsNotFound;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
