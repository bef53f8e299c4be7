/*
 * Describes the GraphQL Int scalar as a CustomScalarType mapped to kotlin.Int.
 */
package com.pelmemex.feature.referral.data.model.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    final val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
