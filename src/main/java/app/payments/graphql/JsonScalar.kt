/*
 * Maps the schema's JSON scalar to a JsonScalar model class in another package.
 */
package app.payments.graphql

import com.apollographql.apollo3.api.CustomScalarType

abstract class JsonScalar {
  companion object {
    val type: CustomScalarType = CustomScalarType("""JSON""", "com.pelmemex.core.data.model.JsonScalar")
  }
}
