package unnamed

/** Localisation keys of error messages. */
object ErrorStrings {
    const val clipboardEmpty = "clipboardEmpty"
    const val genericError = "genericError"
    val accountSaveFailed = StringKey("accountSaveFailed")
}
