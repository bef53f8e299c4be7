/*
 * Maps the schema's DocumentType enum onto Kotlin constants, each keeping its schema string as
 * rawValue, and safeValueOf turns an incoming string into a constant, falling back to UNKNOWN__.
 */
package app.legal

import com.apollographql.apollo3.api.EnumType

enum class DocumentType2(
  val rawValue: String,
) {
  accountingRequest("accountingRequest"),
  address("address"),
  bankStatement("bankStatement"),
  cardCopies("cardCopies"),
  pelmemexInternalForms("pelmemexInternalForms"),
  id("id"),
  kycRequest("kycRequest"),
  other("other"),
  proofOfTransaction("proofOfTransaction"),
  residentsPermit("residentsPermit"),
  selfie("selfie"),
  transactionMonitoring("transactionMonitoring"),
  transactionSupportingDocument("transactionSupportingDocument"),
  utilityBill("utilityBill"),
  workPermit("workPermit"),
  /**
   * Fallback for strings the enum does not list; it is left out of the schema value list below.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType =
        EnumType(
      "DocumentType", listOf("accountingRequest", "address", "bankStatement", "cardCopies", "pelmemexInternalForms", "id", "kycRequest", "other", "proofOfTransaction", "residentsPermit", "selfie", "transactionMonitoring", "transactionSupportingDocument", "utilityBill", "workPermit"),
        )

    /**
     * Linear scan by rawValue: "selfie" gives selfie, while "passport" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DocumentType2 {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }
      return UNKNOWN__
    }
  }
}
