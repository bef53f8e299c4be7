package unnamed

/**
 * Why the payout details service refused to validate a field of the flexible withdrawal details.
 */
sealed interface PayoutValidationError

/** The SWIFT/BIC code of the section was found invalid. */
object InvalidSwiftCode : PayoutValidationError

/** The validation request itself failed. */
class ValidationRequestFailed : PayoutValidationError
