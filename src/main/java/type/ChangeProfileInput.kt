package type

/**
 * The input of the ChangeProfile mutation, as the address request sends it: the profile's street, city and postcode.
 */
data class ChangeProfileInput(
    val street: String,
    val city: String,
    val postcode: String,
)
