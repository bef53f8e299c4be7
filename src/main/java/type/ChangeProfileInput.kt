package type

/**
 * The input of the ChangeProfile mutation: the profile's street, city and postcode (the address request sends them)
 * or its phone (the phone change); a field left null is not sent.
 */
data class ChangeProfileInput(
    val street: String? = null,
    val city: String? = null,
    val postcode: String? = null,
    val phone: String? = null,
)
