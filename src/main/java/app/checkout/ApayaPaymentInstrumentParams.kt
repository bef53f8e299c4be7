package app.checkout

/**
 * Payment instrument parameters for the APAYA payment method.
 *
 * @param mx the operator code.
 * @param mnc the mobile network code.
 * @param mcc the mobile country code.
 * @param hashedIdentifier the hashed identifier.
 * @param productId the product id.
 * @param currencyCode the currency code.
 */
data class ApayaPaymentInstrumentParams(
  @JvmField
  internal val mx: String,
  @JvmField
  internal val mnc: String,
  @JvmField
  internal val mcc: String,
  @JvmField
  internal val hashedIdentifier: String,
  @JvmField
  internal val productId: String,
  @JvmField
  internal val currencyCode: String,
) : PaymentInstrumentParams(
  PaymentProvider.APAYA.name,
) {

  /**
   * Equality and hashCode come only from these six fields. The type string passed to the parent is
   * the APAYA enum constant's name, so renaming the constant changes it.
   */
  override fun toString() =
    "ApayaPaymentInstrumentParams(" +
      "mx=$mx, " +
      "mnc=$mnc, " +
      "mcc=$mcc, " +
      "hashedIdentifier=$hashedIdentifier, " +
      "productId=$productId, " +
      "currencyCode=$currencyCode" +
      ")"
}
