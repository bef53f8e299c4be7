/*
 * Declares the GraphQL String scalar, mapped to kotlin.String for Apollo.
 */
package app.trading.schema

import com.apollographql.apollo3.api.CustomScalarType

abstract class StringType {
    companion object {
        val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
    }
}
