package unnamed

/**
 * Why creating a partner from a CFD profile is not allowed; the wire string is rawValue,
 * UNKNOWN__ for any other string.
 */
enum class CreatePartnerFromCfdPermissionReason(val rawValue: String) {
    wrongProfileStatus("wrongProfileStatus"),
    productNotAvailable("productNotAvailable"),
    partnerAlreadyExists("partnerAlreadyExists"),
    invalidAuthority("invalidAuthority"),
    UNKNOWN__("UNKNOWN__"),
}
