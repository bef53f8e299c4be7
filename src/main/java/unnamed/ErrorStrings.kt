/*
 * Holds error-message localisation keys: three as plain string constants, two wrapped in
 * StringKey.
 */
package unnamed

/** Localisation keys of error messages. */
object ErrorStrings {
    const val clipboardEmpty = "clipboardEmpty"
    const val genericError = "genericError"
    const val amexNotSupported = "amexNotSupported"
    val accountSaveFailed = StringKey("accountSaveFailed")
    val errorMessage = StringKey("errorMessage")
}
