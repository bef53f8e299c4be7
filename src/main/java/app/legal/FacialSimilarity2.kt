/*
 * Maps the schema's FacialSimilarity enum (none, standard, video) to constants; safeValueOf
 * returns UNKNOWN__ for any unlisted string, such as "photo".
 */
package app.legal

import com.apollographql.apollo3.api.EnumType

enum class FacialSimilarity2(
  val rawValue: String,
) {
  none("none"),
  standard("standard"),
  video("video"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("FacialSimilarity", listOf("none", "standard", "video"))

    fun safeValueOf(rawValue: String): FacialSimilarity2 {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }
      return UNKNOWN__
    }
  }
}
