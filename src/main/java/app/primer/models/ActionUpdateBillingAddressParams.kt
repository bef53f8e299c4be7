/*
 * Billing address fields sent as a BaseActionUpdateParams update; every field is nullable, so any
 * of them may be missing.
 */
package app.primer.models

import io.primer.android.domain.action.models.BaseActionUpdateParams

data class ActionUpdateBillingAddressParams(
  val firstName:String?,
  val lastName:String?,
  val addressLine1:String?,
  val addressLine2:String?,
  val city:String?,
  val postalCode:String?,
  val countryCode:String?,
  val state:String?)
  : BaseActionUpdateParams {
}
