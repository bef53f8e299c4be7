/*
 * Describes a fixed GraphQL query with no variables. It asks for the viewer's profile group
 * transactions and reads back only each one's uuid and declineReason. The client takes the
 * operation's id, name and document text from companion constants and builds the root selection
 * from DeclineReasonQueryType.SELECTIONS. Replies are parsed into Data by the one shared
 * responseAdapter.
 */
package com.pelmemex.feature.profile.impl.data

import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.pelmemex.feature.profile.impl.data.adapter.ProfileTransactionDeclineReasonQuery_ResponseAdapter
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.DeclineReasonQueryType
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.SelectionBuilder
import com.pelmemex.feature.profile.data.ProfileTransactionDeclineReasonQuery.Viewer as ViewerData

public class ProfileTransactionDeclineReasonQuery() : Query<ProfileTransactionDeclineReasonQuery.Data> {
  public override fun adapter(): ObjectAdapter<Data> = responseAdapter

  override fun rootField(): com.apollographql.apollo.api.CompiledField =
      SelectionBuilder.build(DeclineReasonQueryType.SELECTIONS, emptyList(), emptyList())

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The query declares no variables, so nothing is written here.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * With no fields to compare, any two instances of exactly this class are equal. An instance of a
   * subclass is not equal, because the class check is exact.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false
    return true
  }

  /**
   * Matches equals: every instance returns its class hash, so all instances share one hash and act
   * as a single key in hash-based collections.
   */
  public override fun hashCode(): Int = this::class.hashCode()


  /**
   * Holds the parsed reply. viewer is nullable, so callers must handle a reply that has no viewer.
   */
  public data class Data(
    public val viewer: ViewerData?
  ) : Query.Data

  public companion object {
    public val OPERATION_ID: String =
        "9a36b97ae6632b009a21c1a6758d760d6750e89393d9be8fbff5cdca89c0936e"

    @JvmField
    public val responseAdapter: ObjectAdapter<Data> =
        Adapters.obj(ProfileTransactionDeclineReasonQuery_ResponseAdapter.Data)

    public val OPERATION_NAME: String = "ProfileTransactionDeclineReason"

    public val OPERATION_DOCUMENT: String =
        "query ProfileTransactionDeclineReason { viewer { profile { groupTransactions { uuid declineReason } } } }"

    // Selection setup performed once when the operation class is loaded.
    init {
      val arguments = emptyList<Nothing>()
      val conditions = emptyList<Nothing>()
      emptyList<Nothing>()
      SelectionBuilder.build(DeclineReasonQueryType.SELECTIONS, arguments, conditions)
    }
  }
}
