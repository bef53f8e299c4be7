/*
 * Registers the GraphQL String scalar with Apollo, mapped to the Kotlin String class name.
 */
package com.pelmemex.feature.survey.registration.data.model.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
