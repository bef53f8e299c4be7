/*
 * Maps the schema's Boolean scalar to kotlin.Boolean through one shared CustomScalarType.
 */
package app.payments.graphql

import com.apollographql.apollo3.api.CustomScalarType

// Custom scalar types
abstract class BooleanScalar {
  companion object {
    val type: CustomScalarType = CustomScalarType("""Boolean""", "kotlin.Boolean")
  }
}
