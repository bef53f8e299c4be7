/*
 * Describes a GraphQL query with no variables that fetches the viewer's profile permissions. The
 * query covers referral rewards, real trading accounts, deposits, wallets and similar actions. The
 * runtime takes the constant id, document and name from the companion object and parses the reply
 * into Data through the shared ADAPTER. Because the query has no state, every instance is equal to
 * every other.
 */
package com.pelmemex.feature.profile.impl.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.profile.impl.data.adapter.HomeProfilePermissionQuery_ResponseAdapter
import unnamed.HomeProfilePermissionField
import unnamed.HomeProfileViewer
import unnamed.StringFormatter

class HomeProfilePermissionQuery() : Query<HomeProfilePermissionQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): ObjectAdapter<Data> = ADAPTER

  /**
   * Builds the root field with two empty lists and no root type argument, unlike the mutations,
   * which pass Mutation.
   */
  override fun rootField(): CompiledField =
      StringFormatter.buildField(HomeProfilePermissionField.root, emptyList<Nothing>(),
          emptyList<Nothing>())

  data class Data(
      val viewer: HomeProfileViewer?
  ) : Query.Data

  /**
   * The query has no fields, so any two instances of this exact class count as equal; a subclass
   * instance does not.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashes the class itself, so every instance returns the same value, as equals requires.
   */
  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    @JvmField
    val ADAPTER: ObjectAdapter<Data> = HomeProfilePermissionQuery_ResponseAdapter.Data.obj()

    val OPERATION_ID: String = "13d9018a89764e94b1bb6ee980da6ae641334464383fb435cd1ad0017f0762f5"

    val OPERATION_DOCUMENT: String =
        "query HomeProfilePermission { viewer { profile { permissions { referralRewards { isAllowed reason } createRealTradingAccount { isAllowed reason } appropriatenessRetesting { isAllowed reason availableAt } makeDeposit { isAllowed reason } changeWalletCurrency { isAllowed reason } generateReferralInvitationLink { isAllowed reason } createWallet { isAllowed reason } } } } }"

    val OPERATION_NAME: String = "HomeProfilePermission"

    // Builds the root field once at class load; the result is not kept.
    init {
      val firstList = emptyList<Nothing>()
      val secondList = emptyList<Nothing>()
      emptyList<Nothing>()
      StringFormatter.buildField(HomeProfilePermissionField.root, firstList, secondList)
    }
  }
}
