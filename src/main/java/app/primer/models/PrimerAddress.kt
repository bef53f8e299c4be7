/*
 * Address with all-nullable fields; the country is held as a CountryCode, not a string.
 */
package app.primer.models

import locale.CountryCode

data class PrimerAddress(
  val firstName:String?,
  val lastName:String?,
  val addressLine1:String?,
  val addressLine2:String?,
  val postalCode:String?,
  val city:String?,
  val state:String?,
  val countryCode: CountryCode?
)
