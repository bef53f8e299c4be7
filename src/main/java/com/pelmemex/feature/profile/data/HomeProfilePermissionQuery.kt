/*
 * Defines a GraphQL query with no arguments that fetches all of the viewer's profile permission
 * flags in one request. The Apollo client uses document() as the query text, name() and id() to
 * identify the operation, rootField() as the field tree for its cache, and adapter() to parse the
 * response JSON into Data. The result is a chain of nullable objects, Data to Viewer to Profile to
 * Permissions, so callers must null-check every level. Most permission entries carry a non-null
 * isAllowed flag and an optional reason enum.
 */
package com.pelmemex.feature.profile.data

import app.api.schema.AppropriatenessRetestingPermissionReason
import app.api.schema.ChangeWalletCurrencyPermissionReason
import app.api.schema.CreateRealTradingAccountPermissionReason
import app.api.schema.CreateWalletPermissionReason
import app.api.schema.MakeDepositPermissionReason
import app.api.schema.ReferralRewardsReason
import app.api.schema.ReferrerPermissionReason2
import app.api.schema.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.profile.data.adapter.HomeProfilePermissionQuery_ResponseAdapter
import ec.ViewerPermissionsRoot

// Type: QUERY

class HomeProfilePermissionQuery : Query<HomeProfilePermissionQuery.Data> {
  // The query has no variables, so every instance is equal to every other.
  override fun equals(other: Any?): Boolean {
    // The check compares exact runtime classes, so null and any subclass instance both give false.
    return other != null && other.javaClass == HomeProfilePermissionQuery::class.java
  }

  /**
   * Hashing the class object gives every instance the same hash, which keeps hashCode consistent
   * with equals; two separate instances added to a set collapse to one entry.
   */
  override fun hashCode(): Int {
    return HomeProfilePermissionQuery::class.hashCode()
  }

  override fun id(): String {
    // A fixed string, so all instances report the same id, just as they compare equal.
    return "d2178d72d3f3ad23ece751e891bb0b1ad669328713fb961d4e1e0e144fbbb25a"
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun name(): String {
    return "HomeProfilePermission"
  }

  override fun rootField(): CompiledField {
    // The selection tree comes from ViewerPermissionsRoot, not from OPERATION_DOCUMENT, so the two
    // must be kept in step by hand when fields change.
    return CompiledField.Builder("data", RootQueryType.type).selections(ViewerPermissionsRoot.INSTANCE.__root).build()
  }

  /**
   * obj() wraps the response adapter for a JSON object; field names and nullability are handled in
   * HomeProfilePermissionQuery_ResponseAdapter.
   */
  override fun adapter(): Adapter<Data> = HomeProfilePermissionQuery_ResponseAdapter.Data.obj()

  /**
   * The empty body writes nothing, matching the argument-free document text.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  data class Viewer(
    val profile: Profile?,
  )

  data class Profile(
    val permissions: Permissions?,
  )

  /**
   * Holds eight permission entries, one per object in the document, and each can be null
   * independently of the others.
   */
  data class Permissions(
    val periodicUpdate: PeriodicUpdate?,
    val referralRewards: ReferralRewards?,
    val createRealTradingAccount: CreateRealTradingAccount?,
    val appropriatenessRetesting: AppropriatenessRetesting?,
    val makeDeposit: MakeDeposit?,
    val changeWalletCurrency: ChangeWalletCurrency?,
    val generateReferralInvitationLink: GenerateReferralInvitationLink?,
    val createWallet: CreateWallet?,
  )

  /**
   * Unlike the other entries, this one has isNeeded instead of isAllowed, and its dates are kept
   * as raw strings with no parsing here.
   */
  data class PeriodicUpdate(
    val isNeeded: Boolean,
    val endDate: String?,
    val startDate: String?,
  )

  data class ReferralRewards(
    val isAllowed: Boolean,
    val reason: ReferralRewardsReason?,
  )

  data class CreateRealTradingAccount(
    val isAllowed: Boolean,
    val reason: CreateRealTradingAccountPermissionReason?,
  )

  /**
   * This is the only permission with an extra field, availableAt, which is kept as an unparsed
   * string.
   */
  data class AppropriatenessRetesting(
    val isAllowed: Boolean,
    val reason: AppropriatenessRetestingPermissionReason?,
    val availableAt: String?,
  )

  data class MakeDeposit(
    val isAllowed: Boolean,
    val reason: MakeDepositPermissionReason?,
  )

  data class ChangeWalletCurrency(
    val isAllowed: Boolean,
    val reason: ChangeWalletCurrencyPermissionReason?,
  )

  data class GenerateReferralInvitationLink(
    val isAllowed: Boolean,
    val reason: ReferrerPermissionReason2?,
  )

  data class CreateWallet(
    val isAllowed: Boolean,
    val reason: CreateWalletPermissionReason?,
  )

  companion object {
    // Field names and nesting here must match the data classes above, since the response adapter
    // maps JSON keys onto them.
    val OPERATION_DOCUMENT: String
      get() = "query HomeProfilePermission { viewer { profile { permissions { periodicUpdate { isNeeded endDate startDate } referralRewards { isAllowed reason } createRealTradingAccount { isAllowed reason } appropriatenessRetesting { isAllowed reason availableAt } makeDeposit { isAllowed reason } changeWalletCurrency { isAllowed reason } generateReferralInvitationLink { isAllowed reason } createWallet { isAllowed reason } } } } }"
  }
}
