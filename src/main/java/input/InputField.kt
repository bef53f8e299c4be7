package input

/**
 * A text field of a provider form: its text, whether the text passes the field's pattern, whether the field must
 * be filled, the hint it shows and whether the user has edited it. It shows an error only once edited.
 */
data class InputField(
    val value: String,
    val isValid: Boolean,
    val isRequired: Boolean,
    val placeHolder: String,
    val isTouched: Boolean = false,
) {
    val isError: Boolean
        get() = isTouched && !isValid
}
