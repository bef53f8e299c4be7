package unnamed

/**
 * The client's verification status (and the verification step to start: Identity, Address).
 */
enum class VerificationStatus {
    Verified,
    NotRequired,
    Pending,
    PendingVerification,
    Rejected,
    Blocked,
    Identity,
    Address,
}
