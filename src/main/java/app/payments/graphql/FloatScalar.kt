package app.payments.graphql

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Maps the schema's Float scalar to kotlin.Float, a 32-bit single-precision type.
 */
abstract class FloatScalar {
  companion object {
    val type: CustomScalarType = CustomScalarType("""Float""", "kotlin.Float")
  }
}
