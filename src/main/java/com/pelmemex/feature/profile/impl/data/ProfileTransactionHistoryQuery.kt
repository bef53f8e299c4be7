/*
 * Describes a fixed GraphQL query with no variables that fetches the viewer's profile transaction
 * history. It asks for group transactions with their nested transaction lines, status, type and
 * payment fields, plus paymentAccounts and poaRelations entries. The client takes the id, name and
 * document from companion constants and the root selection from HistoryQueryType.SELECTIONS. The
 * reply is decoded by the single shared responseAdapter into Data, whose viewer is typed as
 * ViewerTransactionHistory.
 */
package com.pelmemex.feature.profile.impl.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.pelmemex.feature.profile.impl.data.adapter.ProfileTransactionHistoryQuery_ResponseAdapter
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.HistoryQueryType
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.SelectionBuilder
import unnamed.ViewerTransactionHistory

public class ProfileTransactionHistoryQuery() : Query<ProfileTransactionHistoryQuery.Data> {
  /**
   * Returns the companion's single responseAdapter instance instead of building a new one on each
   * call.
   */
  public override fun adapter(): ObjectAdapter<Data> = responseAdapter

  override fun rootField(): CompiledField =
      SelectionBuilder.build(HistoryQueryType.SELECTIONS, emptyList(), emptyList())

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * OPERATION_DOCUMENT declares no variables, so this writes nothing.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * Instances carry no state, so every instance of exactly this class equals every other. hashCode
   * returns the class hash so that it stays consistent with this rule.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false
    return true
  }

  public override fun hashCode(): Int = this::class.hashCode()


  public data class Data(
    public val viewer: ViewerTransactionHistory?
  ) : Query.Data

  public companion object {
    public val OPERATION_ID: String =
        "2a57fabae586b991b123630f19383a6a065f6f9defaa26c7865b71f46798b32f"

    @JvmField
    public val responseAdapter: ObjectAdapter<Data> =
        Adapters.obj(ProfileTransactionHistoryQuery_ResponseAdapter.Data)

    public val OPERATION_NAME: String = "ProfileTransactionHistory"

    public val OPERATION_DOCUMENT: String =
        "query ProfileTransactionHistory { viewer { profile { groupTransactions { type transactions { order status accountId accountType incomingAmount incomingCurrency commissionAmount feeAmount amount currency currencyRate reference accountDisplayName } status paymentType created declineReason uuid paymentIntegrator } paymentAccounts { paymentProvider id reference } poaRelations { id attorneyId clientEmail relationObjectLogin attorneyEmail } uuid } } }"

    // Selection setup performed once when the operation class is loaded.
    init {
      val arguments = emptyList<Nothing>()
      val conditions = emptyList<Nothing>()
      emptyList<Nothing>()
      SelectionBuilder.build(HistoryQueryType.SELECTIONS, arguments, conditions)
    }
  }
}
