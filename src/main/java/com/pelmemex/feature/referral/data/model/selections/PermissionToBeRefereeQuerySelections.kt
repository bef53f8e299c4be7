/*
 * Describes the nested selection for the permission query as a chain: viewer, then profile, then
 * permissions, then generateReferralInvitationLink, then reason. Each private list supplies the
 * selections of the field one level up. No field here uses notNull(), so every level in the chain
 * is declared nullable and may be absent in a response.
 */
package com.pelmemex.feature.referral.data.model.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.pelmemex.feature.referral.data.model.type.AccountPermissions
import com.pelmemex.feature.referral.data.model.type.Profile
import com.pelmemex.feature.referral.data.model.type.ReferrerPermission
import com.pelmemex.feature.referral.data.model.type.ReferrerPermissionReason
import com.pelmemex.feature.referral.data.model.type.Viewer

public object PermissionToBeRefereeQuerySelections {
  private val __generateReferralInvitationLink: List<CompiledSelection> = listOf(
    CompiledField.Builder("reason", ReferrerPermissionReason.type).build()
  )

  private val __permissions: List<CompiledSelection> = listOf(
    CompiledField.Builder("generateReferralInvitationLink", ReferrerPermission.type).selections(__generateReferralInvitationLink).build()
  )

  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder("permissions", AccountPermissions.type).selections(__permissions).build()
  )

  /**
   * The lists are declared bottom-up because each initializer reads the list declared just above
   * it.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("profile", Profile.type).selections(__profile).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", Viewer.type).selections(__viewer).build()
  )
}
