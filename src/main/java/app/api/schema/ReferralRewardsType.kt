package app.api.schema

import com.apollographql.apollo3.api.ObjectType

abstract class ReferralRewardsType {
  companion object {
    /**
     * Only the schema type name is set; no fields or interfaces are attached.
     */
    val type: ObjectType = ObjectType.Builder("ReferralRewards").build()
  }
}
