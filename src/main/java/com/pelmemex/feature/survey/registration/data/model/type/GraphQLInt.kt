/*
 * Registers the GraphQL Int scalar with Apollo, mapped to the Kotlin Int class name.
 */
package com.pelmemex.feature.survey.registration.data.model.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
