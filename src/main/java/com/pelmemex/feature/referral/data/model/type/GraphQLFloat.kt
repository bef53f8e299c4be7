/*
 * Describes the GraphQL Float scalar as a CustomScalarType mapped to kotlin.Float.
 */
package com.pelmemex.feature.referral.data.model.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    final val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
