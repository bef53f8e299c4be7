package app.legal

import com.apollographql.apollo3.api.EnumType

/**
 * Document types submitted with Ixsafen and Sumsub checks; a subset of DocumentType's values.
 */
enum class LegalCheckDocumentType(
  val rawValue: String,
) {
  address("address"),
  id("id"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("LegalCheckDocumentType", listOf("address", "id"))

    /**
     * Any string other than "address" or "id", such as "selfie", becomes UNKNOWN__ here.
     */
    fun safeValueOf(rawValue: String): LegalCheckDocumentType {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }
      return UNKNOWN__
    }
  }
}
