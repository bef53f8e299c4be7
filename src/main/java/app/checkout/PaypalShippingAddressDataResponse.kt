package app.checkout

import io.primer.android.internal.mg0
import io.primer.android.internal.ng0
import io.primer.android.internal.pg0
import io.primer.android.internal.qg0

/**
 * The shipping address data of a PayPal.
 *
 * @constructor Creates a new [PaypalShippingAddressDataResponse]
 *
 * @property firstName the first name.
 * @property lastName the last name.
 * @property addressLine1 the address line 1.
 * @property addressLine2 the address line 2.
 * @property city the city.
 * @property state the state.
 * @property countryCode the country code.
 * @property postalCode the postal code.
 */
data class PaypalShippingAddressDataResponse(
  @JvmField
  val firstName: String?,
  @JvmField
  val lastName: String?,
  @JvmField
  internal val addressLine1: String?,
  @JvmField
  internal val addressLine2: String?,
  @JvmField
  val city: String?,
  @JvmField
  val state: String?,
  @JvmField
  val countryCode: String?,
  @JvmField
  val postalCode: String?,
) : pg0, mg0 {

  companion object {
    @JvmField
    val serializer: qg0 = ShippingAddressSerializer()

    @JvmField
    val factory: ng0 = BillingAddressDeserializer2()
  }

  fun getFirstName(): String? {
    return firstName
  }

  fun getLastName(): String? {
    return lastName
  }

  /**
   * Outside the module, Kotlin code can read the internal address lines only through these
   * getters.
   */
  fun getAddressLine1(): String? {
    return addressLine1
  }

  fun getAddressLine2(): String? {
    return addressLine2
  }

  fun getCity(): String? {
    return city
  }

  fun getState(): String? {
    return state
  }

  fun getCountryCode(): String? {
    return countryCode
  }

  fun getPostalCode(): String? {
    return postalCode
  }

  /**
   * Prints every field, including names and address lines, so any log of this object carries that
   * data.
   */
  override fun toString() =
    "PaypalShippingAddressDataResponse(" +
      "firstName=$firstName, " +
      "lastName=$lastName, " +
      "addressLine1=$addressLine1, " +
      "addressLine2=$addressLine2, " +
      "city=$city, " +
      "state=$state, " +
      "countryCode=$countryCode, " +
      "postalCode=$postalCode" +
      ")"
}
