/*
 * Holds the Apollo ObjectType descriptor built for the GraphQL GenerateReferrerIdentifierResponse
 * type.
 */
package com.pelmemex.feature.referral.data.model.type

import com.apollographql.apollo3.api.ObjectType

class GenerateReferrerIdentifierResponse {
  companion object {
    final val type: ObjectType = ObjectType.Builder("GenerateReferrerIdentifierResponse").build()
  }
}
