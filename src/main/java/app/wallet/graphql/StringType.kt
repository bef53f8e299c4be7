/*
 * Maps the GraphQL String scalar onto kotlin.String for Apollo's scalar handling.
 */
package app.wallet.graphql

import com.apollographql.apollo3.api.CustomScalarType

abstract class StringType {
    companion object {
        val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
    }
}
