/*
 * Lists error codes carried as protobuf enum values, each tied by @ProtoNumber to a fixed wire
 * integer instead of its position in the declaration. The integers sit in separate ranges with
 * gaps between them. Entries can therefore be reordered or inserted without changing the encoding.
 * Changing or reusing an existing number changes what peers decode.
 */
package com.pelmemex.core.solace.common.protobuf

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
enum class ErrorCodeProtobuf {

    /**
     * Number 0 is the protobuf default enum value.
     */
    @ProtoNumber(0) Unknown,

    @ProtoNumber(1) UnsupportedMessage,

    @ProtoNumber(2) AuthorizationFailed,

    @ProtoNumber(3) AccountDisabled,

    @ProtoNumber(4) ServerNotAvailable,

    @ProtoNumber(5) NotSupportedOperation,

    /**
     * A new range starts at 21, leaving 6 to 20 unassigned.
     */
    @ProtoNumber(21) RequestFailed,

    @ProtoNumber(22) RequestRequoted,

    @ProtoNumber(23) RequestRejected,

    @ProtoNumber(24) RequestExpired,

    @ProtoNumber(25) RequestOffQuotes,

    @ProtoNumber(26) RequestBadTransactionType,

    @ProtoNumber(27) RequestTooManyRequests,

    @ProtoNumber(28) RequestVolumeRestricted,

    /**
     * Numbering jumps from 28 to 100, so a new entry needs its own explicit number, not the next
     * one in sequence.
     */
    @ProtoNumber(100) WrongParameters,

    @ProtoNumber(101) InvalidTickSize,

    @ProtoNumber(102) InvalidPrice,

    @ProtoNumber(103) InvalidSlPrice,

    @ProtoNumber(104) InvalidTpPrice,

    @ProtoNumber(105) InvalidVolume,

    @ProtoNumber(106) InvalidStops,

    @ProtoNumber(107) InvalidOrderCommand,

    @ProtoNumber(108) InvalidExpirationTime,

    @ProtoNumber(200) TradeDisabledOrMarketClosed,

    @ProtoNumber(201) LongOnlyAllowed,

    @ProtoNumber(202) CloseOnlyAllowed,

    @ProtoNumber(203) ExpirationDenied,

    @ProtoNumber(204) NotEnoughMargin,

    @ProtoNumber(205) NoQuotes,

    @ProtoNumber(401) UserInfoGetFailed,

    @ProtoNumber(402) GroupsGetFailed,

    @ProtoNumber(403) SymbolGetFailed,

    @ProtoNumber(404) OrderGetFailed,

    @ProtoNumber(405) OrderIdNotDefined,

    @ProtoNumber(406) WrongUserId,

    /**
     * From 501 onward the numbers are sparse inside the range too: 503 is followed by 510, then
     * 520, 530, 540 and 550.
     */
    @ProtoNumber(501) OrderOpenFailed,

    @ProtoNumber(502) OrderCloseFailed,

    @ProtoNumber(503) OrderUpdateFailed,

    @ProtoNumber(510) OrderAlreadyClosed,

    @ProtoNumber(511) OrderAlreadyActivated,

    @ProtoNumber(512) OrderAlreadyDeleted,

    @ProtoNumber(520) PositionFrozen,

    @ProtoNumber(521) PositionStillOpen,

    @ProtoNumber(522) PositionNotFound,

    @ProtoNumber(523) SymbolNotFound,

    @ProtoNumber(524) EmptyRequest,

    @ProtoNumber(525) BadRequest,

    @ProtoNumber(526) ClientNotFound,

    @ProtoNumber(530) PriceStreamDisabled,

    @ProtoNumber(531) PriceStreamNotFound,

    @ProtoNumber(532) SubscriptionExists,

    @ProtoNumber(540) NotEnoughFunds,

    @ProtoNumber(550) NumberOfMarketOpeningAlertsExceeded,

    @ProtoNumber(551) NotificationSettingsNotFound,
}
