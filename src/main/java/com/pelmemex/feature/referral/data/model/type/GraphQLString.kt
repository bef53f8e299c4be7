/*
 * Describes the GraphQL String scalar as a CustomScalarType mapped to kotlin.String.
 */
package com.pelmemex.feature.referral.data.model.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    final val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
