package com.pelmemex.feature.profile.impl.data

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.profile.impl.data.adapter.ProfilePaymentAccountsQuery_ResponseAdapter
import com.apollographql.apollo.api.CompiledField
import unnamed.CompiledFieldFactory
import unnamed.PaymentAccountsViewerData
import unnamed.PaymentAccountsViewerSelections
import app.api.schema.ViewerType

public class ProfilePaymentAccountsQuery : Query<ProfilePaymentAccountsQuery.Data> {
  override fun adapter(): ObjectAdapter<Data> = ADAPTER

  /**
   * Creates the root field again on every call rather than caching it. The selections object is
   * shared, and the conditions and arguments lists are empty.
   */
  override fun rootField(): CompiledField = CompiledFieldFactory.create(PaymentAccountsViewerSelections.selections, emptyList(), emptyList())

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query has no variables, so withDefaultValues has nothing to affect.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * Type equality alone is enough because nothing varies between instances. For the same reason,
   * hashCode is fixed per class.
   */
  override fun equals(other: Any?): Boolean = other is ProfilePaymentAccountsQuery

  override fun hashCode(): Int = ProfilePaymentAccountsQuery::class.hashCode()

  public data class Data(
    public val viewer: PaymentAccountsViewerData?,
  ) : Query.Data

  public companion object {
    /**
     * Initialized before the init block below, since Kotlin runs a companion's initializers in
     * source order.
     */
    @JvmField
    public val ADAPTER: ObjectAdapter<Data> =
        ProfilePaymentAccountsQuery_ResponseAdapter.Data.obj()

    // Builds the viewer field from its selections; the result is not kept.
    init {
      ViewerType.Companion
      val conditions = emptyList<Any>()
      val arguments = emptyList<Any>()
      emptyList<Any>()
      CompiledFieldFactory.create(PaymentAccountsViewerSelections.selections, conditions, arguments)
    }

    public const val OPERATION_ID: String =
        "0f83ff548180691ff52d4ee7edc856fff2bd877a978334921d95a899c0807e9d"

    public val OPERATION_DOCUMENT: String =
        "query ProfilePaymentAccounts { viewer { profile { paymentAccounts { id reference paymentProvider currency status expiryDate created fields { key value } } } } }"

    public const val OPERATION_NAME: String = "ProfilePaymentAccounts"
  }
}
