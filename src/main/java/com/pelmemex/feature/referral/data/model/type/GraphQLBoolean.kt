/*
 * Describes the GraphQL Boolean scalar as a CustomScalarType mapped to kotlin.Boolean.
 */
package com.pelmemex.feature.referral.data.model.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    final val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
