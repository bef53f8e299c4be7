/*
 * Declares that the GraphQL Int scalar maps to kotlin.Int in Apollo code.
 */
package com.pelmemex.feature.survey.mivifen.data.model.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
