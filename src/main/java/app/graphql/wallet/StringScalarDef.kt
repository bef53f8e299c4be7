/*
 * Maps the GraphQL String scalar to kotlin.String as a CustomScalarType.
 */
package app.graphql.wallet

import com.apollographql.apollo3.api.CustomScalarType

abstract class StringScalarDef {
  companion object {
    val type: CustomScalarType = CustomScalarType("String",
        "kotlin.String")
  }
}
