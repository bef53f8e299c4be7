package app.payments.graphql

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Maps the schema's Float scalar to kotlin.Double, a 64-bit double-precision type.
 */
abstract class FloatScalar {
  companion object {
    val type: CustomScalarType = CustomScalarType("""Float""", "kotlin.Double")
  }
}
