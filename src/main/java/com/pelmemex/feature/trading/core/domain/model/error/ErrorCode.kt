/*
 * Maps each named error condition to a fixed integer, exposed as code. The values fall into
 * numeric bands with gaps between them. No lookup from an integer back to an entry is defined
 * here.
 */
package com.pelmemex.feature.trading.core.domain.model.error

enum class ErrorCode(val code: Int) {
    /**
     * Codes 0 to 5 form the lowest band, starting with Unknown at 0.
     */
    Unknown(0),
    UnsupportedMessage(1),
    AuthorizationFailed(2),
    AccountDisabled(3),
    ServerNotAvailable(4),
    NotSupportedOperation(5),

    /**
     * The Request-prefixed entries run without gaps from 21 to 28.
     */
    RequestFailed(21),
    RequestRequoted(22),
    RequestRejected(23),
    RequestExpired(24),
    RequestOffQuotes(25),
    RequestBadTransactionType(26),
    RequestTooManyRequests(27),
    RequestVolumeRestricted(28),

    /**
     * The parameter-validation entries run from 100 to 108.
     */
    WrongParameters(100),
    InvalidTickSize(101),
    InvalidPrice(102),
    InvalidSlPrice(103),
    InvalidTpPrice(104),
    InvalidVolume(105),
    InvalidStops(106),
    InvalidOrderCommand(107),
    InvalidExpirationTime(108),

    TradeDisabledOrMarketClosed(200),
    LongOnlyAllowed(201),
    CloseOnlyAllowed(202),
    ExpirationDenied(203),
    NotEnoughMargin(204),
    NoQuotes(205),

    UserInfoGetFailed(401),
    GroupsGetFailed(402),
    SymbolGetFailed(403),
    OrderGetFailed(404),
    OrderIdNotDefined(405),
    WrongUserId(406),

    /**
     * This band has gaps, for example 503 to 510 and 512 to 520. A code therefore cannot be worked
     * out from an entry's position.
     */
    OrderOpenFailed(501),
    OrderCloseFailed(502),
    OrderUpdateFailed(503),
    OrderAlreadyClosed(510),
    OrderAlreadyActivated(511),
    OrderAlreadyDeleted(512),
    PositionFrozen(520),
    PositionStillOpen(521),
    PositionNotFound(522),
    SymbolNotFound(523),
    EmptyRequest(524),
    BadRequest(525),
    ClientNotFound(526),

    PriceStreamDisabled(530),
    PriceStreamNotFound(531),
    SubscriptionExists(532),

    NotEnoughFunds(540),

    NumberOfMarketOpeningAlertsExceeded(550),
    NotificationSettingsNotFound(551);
}
