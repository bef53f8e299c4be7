/*
 * Registers the GraphQL Boolean scalar with Apollo, mapped to the Kotlin Boolean class name.
 */
package com.pelmemex.feature.survey.registration.data.model.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
