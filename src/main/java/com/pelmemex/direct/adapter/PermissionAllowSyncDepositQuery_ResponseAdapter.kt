/*
 * Parses the JSON response of PermissionAllowSyncDepositQuery into a chain of nested objects and
 * writes it back. The path runs from Data to viewer, Viewer to profile, Profile to permissions,
 * Permissions to allowSyncDeposit, and AllowSyncDeposit to the boolean isAllowed. Each parent
 * calls the child's adapter through obj().nullable(), so any level may be null, and the deeper
 * adapters are then not called. The adapter objects are declared alphabetically rather than in
 * nesting order, which works because they refer to each other by name. Only the innermost value is
 * read with a non-null adapter and unwrapped with !!, so it is the one place where a missing field
 * stops the parse.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "CanBeVal", "UNCHECKED_CAST", "DEPRECATION", "UNUSED_VARIABLE", "RemoveRedundantSpreadOperator", "USELESS_CAST", "KotlinRedundantDiagnosticSuppress")

package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.PermissionAllowSyncDepositQuery

public object PermissionAllowSyncDepositQuery_ResponseAdapter {
  public object AllowSyncDeposit :
      com.apollographql.apollo3.api.Adapter<PermissionAllowSyncDepositQuery.AllowSyncDeposit> {
    /**
     * Index 0 of this list is the branch that fills _isAllowed, so keep the list and the branches
     * in step if fields are added.
     */
    public val RESPONSE_NAMES: List<String> = listOf("isAllowed")

    public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PermissionAllowSyncDepositQuery.AllowSyncDeposit {
      var _isAllowed: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter is the non-null scalar adapter, unlike the nullable wrappers used at
          // every outer level.
          0 -> _isAllowed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PermissionAllowSyncDepositQuery.AllowSyncDeposit(
        isAllowed = _isAllowed!!
      )
    }

    public override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: PermissionAllowSyncDepositQuery.AllowSyncDeposit) {
      // isAllowed is passed to the non-null BooleanAdapter, so it is always written as true or
      // false and never as JSON null.
      writer.name("isAllowed")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isAllowed)
    }
  }

  public object Data : com.apollographql.apollo3.api.Adapter<PermissionAllowSyncDepositQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PermissionAllowSyncDepositQuery.Data {
      var _viewer: PermissionAllowSyncDepositQuery.Viewer? = null

      // Reading stops at the first selectName result that has no branch. A response without viewer
      // yields Data(viewer = null), and nothing below it is parsed.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PermissionAllowSyncDepositQuery.Data(
        viewer = _viewer
      )
    }

    public override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: PermissionAllowSyncDepositQuery.Data) {
      writer.name("viewer")
      // The viewer key is written even when value.viewer is null, in which case nullable() writes
      // JSON null.
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Permissions :
      com.apollographql.apollo3.api.Adapter<PermissionAllowSyncDepositQuery.Permissions> {
    public val RESPONSE_NAMES: List<String> = listOf("allowSyncDeposit")

    public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PermissionAllowSyncDepositQuery.Permissions {
      var _allowSyncDeposit: PermissionAllowSyncDepositQuery.AllowSyncDeposit? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null allowSyncDeposit object is accepted here, so an entry that is present but null
          // parses without reaching the !! check in AllowSyncDeposit.
          0 -> _allowSyncDeposit = AllowSyncDeposit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PermissionAllowSyncDepositQuery.Permissions(
        allowSyncDeposit = _allowSyncDeposit
      )
    }

    public override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: PermissionAllowSyncDepositQuery.Permissions) {
      writer.name("allowSyncDeposit")
      AllowSyncDeposit.obj().nullable().toJson(writer, customScalarAdapters, value.allowSyncDeposit)
    }
  }

  public object Profile : com.apollographql.apollo3.api.Adapter<PermissionAllowSyncDepositQuery.Profile> {
    public val RESPONSE_NAMES: List<String> = listOf("permissions")

    public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PermissionAllowSyncDepositQuery.Profile {
      var _permissions: PermissionAllowSyncDepositQuery.Permissions? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent permissions value gives Profile(permissions = null), which stops the
          // descent before Permissions.fromJson runs.
          0 -> _permissions = Permissions.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PermissionAllowSyncDepositQuery.Profile(
        permissions = _permissions
      )
    }

    public override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: PermissionAllowSyncDepositQuery.Profile) {
      writer.name("permissions")
      Permissions.obj().nullable().toJson(writer, customScalarAdapters, value.permissions)
    }
  }

  public object Viewer : com.apollographql.apollo3.api.Adapter<PermissionAllowSyncDepositQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("profile")

    public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): PermissionAllowSyncDepositQuery.Viewer {
      var _profile: PermissionAllowSyncDepositQuery.Profile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The descent from here continues through Profile, then Permissions, then
          // AllowSyncDeposit, with each call receiving the reader positioned inside its own
          // object.
          0 -> _profile = Profile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PermissionAllowSyncDepositQuery.Viewer(
        profile = _profile
      )
    }

    public override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, `value`: PermissionAllowSyncDepositQuery.Viewer) {
      writer.name("profile")
      // The profile subtree is written depth-first: each level writes its one key and hands off to
      // the next adapter, ending at the isAllowed boolean.
      Profile.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }
}
