/*
 * Describes the fields requested by ReferrerInfoQuery, matching what
 * ReferrerInfoQuery_ResponseAdapter parses. It selects referrerInfo with domain,
 * referrerIdentifier and a referees list, and each referee carries refereeStatus, daysRemaining
 * and profileId.
 */
package com.pelmemex.feature.referral.data.model.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.pelmemex.feature.referral.data.model.type.GraphQLInt
import com.pelmemex.feature.referral.data.model.type.GraphQLString
import com.pelmemex.feature.referral.data.model.type.Referee
import com.pelmemex.feature.referral.data.model.type.RefereeStatusEnum
import com.pelmemex.feature.referral.data.model.type.ReferrerInfo

public object ReferrerInfoQuerySelections {
  private val __referees: List<CompiledSelection> = listOf(
    CompiledField.Builder("refereeStatus", RefereeStatusEnum.type).build(),
    CompiledField.Builder("daysRemaining", GraphQLInt.type).build(),
    CompiledField.Builder("profileId", GraphQLString.type).build()
  )

  private val __referrerInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("domain", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("referrerIdentifier", GraphQLInt.type).build(),
    CompiledField.Builder("referees", Referee.type.list()).selections(__referees).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("referrerInfo", ReferrerInfo.type).selections(__referrerInfo).build()
  )
}
