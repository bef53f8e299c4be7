package unnamed

/**
 * The client's registration status.
 */
enum class RegistrationStatus {
    Pending,
    Completed,
    VerifiedLimited,
    Verified,
    Approved,
    Active,
    Rejected,
    Closed,
}
