/*
 * Describes, as Apollo compiled selections, the path the retesting-permission query reads: viewer,
 * then profile, then permissions, then appropriatenessRetesting. Each list nests the one declared
 * just above it, and __root is the only public entry point. Moving a parent above its child would
 * make the parent read the child list before it is initialized.
 */
package com.pelmemex.feature.survey.mivifen.data.model.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.pelmemex.feature.survey.mivifen.data.model.type.AccountPermissions
import com.pelmemex.feature.survey.mivifen.data.model.type.AppropriatenessRetestingPermission
import com.pelmemex.feature.survey.mivifen.data.model.type.AppropriatenessRetestingPermissionReasonEnum
import com.pelmemex.feature.survey.mivifen.data.model.type.GraphQLBoolean
import com.pelmemex.feature.survey.mivifen.data.model.type.GraphQLString
import com.pelmemex.feature.survey.mivifen.data.model.type.Profile
import com.pelmemex.feature.survey.mivifen.data.model.type.Viewer

object AppropriatenessRetestingQuerySelections {
  /**
   * isAllowed is the only non-null field on the whole path. reason and availableAt may be null,
   * and availableAt is typed as a plain string.
   */
  private val __appropriatenessRetesting: List<CompiledSelection> = listOf(
    CompiledField.Builder("isAllowed",
          GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("reason", AppropriatenessRetestingPermissionReasonEnum.type).build(),
      CompiledField.Builder("availableAt", GraphQLString.type).build()
  )

  private val __permissions: List<CompiledSelection> = listOf(
    CompiledField.Builder("appropriatenessRetesting",
          AppropriatenessRetestingPermission.type).selections(__appropriatenessRetesting).build()
  )

  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder("permissions", AccountPermissions.type).selections(__permissions).build()
  )

  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("profile", Profile.type).selections(__profile).build()
  )

  /**
   * viewer and every object below it are nullable, so a null at any level leaves no fields under
   * it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", Viewer.type).selections(__viewer).build()
  )
}
