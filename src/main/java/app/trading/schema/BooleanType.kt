/*
 * Declares the GraphQL Boolean scalar, mapped to kotlin.Boolean for Apollo.
 */
package app.trading.schema

import com.apollographql.apollo3.api.CustomScalarType

abstract class BooleanType {
    companion object {
        val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
    }
}
