/*
 * Registers the JSON custom scalar and names the Kotlin class it maps to.
 */
package app.payments

import com.apollographql.apollo3.api.CustomScalarType

abstract class JsonType {
  companion object {
    val type: CustomScalarType = CustomScalarType("JSON", "com.pelmemex.core.data.model.JsonScalar")
  }
}
