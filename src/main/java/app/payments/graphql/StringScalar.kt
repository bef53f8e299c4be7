/*
 * Maps the schema's String scalar to kotlin.String through one shared CustomScalarType.
 */
package app.payments.graphql

import com.apollographql.apollo3.api.CustomScalarType

abstract class StringScalar {
  companion object {
    val type: CustomScalarType = CustomScalarType("""String""", "kotlin.String")
  }
}
