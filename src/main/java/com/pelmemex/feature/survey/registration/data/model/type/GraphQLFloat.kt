/*
 * Registers the GraphQL Float scalar with Apollo, mapped to the Kotlin Float class name.
 */
package com.pelmemex.feature.survey.registration.data.model.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
