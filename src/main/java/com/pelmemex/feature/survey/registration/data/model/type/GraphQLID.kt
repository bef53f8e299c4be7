/*
 * Registers the GraphQL ID scalar with Apollo, mapped to a plain Kotlin String.
 */
package com.pelmemex.feature.survey.registration.data.model.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
