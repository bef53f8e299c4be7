/*
 * Maps each eID failure reason to a fixed string in code, grouped by kind: transport and general
 * errors, token or session problems, card and device issues, then PIN and PUK failures.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid

internal enum class SNSEidExceptionReason(val code: String) {
    HTTPError("eidHTTPError"),
    GeneralError("eidGeneralError"),
    NetworkError("eidNetworkError"),

    InvalidToken("eidInvalidToken"),
    TokenExpired("eidTokenExpired"),
    SessionExpired("eidSessionExpired"),
    InvalidProcessRequirements("eidInvalidProcessRequirements"),

    /**
     * These two codes, unlike all the others, carry no eid prefix, so matching on a prefix would
     * miss them.
     */
    CertificatePinningFailed("certificatePinningFailed"),
    DocumentNotAllowed("documentNotAllowed"),
    AuthenticationFailed("eidAuthenticationFailed"),
    IncompatibleClientVersion("eidIncompatibleClientVersion"),
    IncompatibleDevice("eidIncompatibleDevice"),
    AdditionalDataRequired("eidAdditionalDataRequired"),

    CardLost("eidCardLost"),

    InvalidEid("eidInvalid"),
    NoEidCard("eidNoCard"),
    NFCNotAvailable("eidNFCNotAvailable"),

    WrongPuk("eidWrongPuk"),
    WrongCan("eidWrongCan"),
    CardLocked("eidCardLocked"),
    CardDeactivated("eidCardDeactivated"),

    /**
     * First and last attempts are separate constants, so each attempt kind gets its own code
     * rather than a counter.
     */
    WrongPinFirstAttempt("eidWrongPinFirstAttempt"),
    WrongPinLastAttempt("eidWrongPinLastAttempt"),
    WrongTransportPinFirstAttempt("eidWrongTransportPinFirstAttempt"),
    WrongTransportPinLastAttempt("eidWrongTransportPinLastAttempt")


}
