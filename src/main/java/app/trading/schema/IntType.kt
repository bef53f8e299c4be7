/*
 * Declares the GraphQL Int scalar, mapped to kotlin.Int for Apollo.
 */
package app.trading.schema

import com.apollographql.apollo3.api.CustomScalarType

abstract class IntType {
    companion object {
        val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
    }
}
