/*
 * Describes the field tree requested by the generate-identifier mutation. It has
 * generateReferrerIdentifier at the root, whose object carries referrerIdentifier and domain; both
 * subfields are marked non-null with notNull(), while the root field itself stays nullable.
 */
package com.pelmemex.feature.referral.data.model.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.pelmemex.feature.referral.data.model.type.GenerateReferrerIdentifierResponse
import com.pelmemex.feature.referral.data.model.type.GraphQLInt
import com.pelmemex.feature.referral.data.model.type.GraphQLString

public object GenerateIdentifierMutationSelections {
  /**
   * __root reads this list during its own initialization, so this declaration must stay above
   * __root.
   */
  private val __generateReferrerIdentifier: List<CompiledSelection> = listOf(
    CompiledField.Builder("referrerIdentifier",
        GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("domain",
        GraphQLString.type.notNull()).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("generateReferrerIdentifier",
        GenerateReferrerIdentifierResponse.type).selections(__generateReferrerIdentifier).build()
  )
}
