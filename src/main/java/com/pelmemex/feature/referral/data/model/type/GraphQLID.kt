/*
 * Describes the GraphQL ID scalar as a CustomScalarType mapped to kotlin.String.
 */
package com.pelmemex.feature.referral.data.model.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    final val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
