/*
 * Holds the schema's String custom scalar, mapped to kotlin.String.
 */
package app.legal

import com.apollographql.apollo3.api.CustomScalarType

abstract class StringType {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
