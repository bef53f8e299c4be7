/*
 * Describes a GraphQL query without variables that fetches the current referrer's domain,
 * identifier and list of referees. Each referee carries a status, days remaining and a profile id.
 * The Apollo client sends the operation through id(), document() and name() and decodes the reply
 * with adapter(), which returns one companion-held adapter built from
 * ReferrerInfoQuery_ResponseAdapter. Equality depends only on the class, because the query carries
 * no state.
 */
package com.pelmemex.feature.referral.impl.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.referral.impl.data.adapter.ReferrerInfoQuery_ResponseAdapter
import com.pelmemex.feature.referral.data.model.type.RefereeStatusEnum as RefereeStatus

public class ReferrerInfoQuery : Query<ReferrerInfoQuery.Data> {
  /**
   * Any two instances of exactly this class are equal; a subclass instance is not, because of the
   * javaClass check.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == ReferrerInfoQuery::class.java

  override fun hashCode(): Int = ReferrerInfoQuery::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = QUERY_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The query takes no arguments, so nothing is written.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  public override fun adapter(): Adapter<Data> = responseAdapter

  override fun rootField(): CompiledField = unnamed.StringFormatter.buildField(emptyList(), emptyList(), emptyList(), "Query")

  public data class Data(
    public val referrerInfo: ReferrerInfo?,
  ) : Query.Data

  /**
   * Only domain is required. referees may be null as a whole, and any single element may also be
   * null.
   */
  public data class ReferrerInfo(
    public val domain: String,
    public val referrerIdentifier: Int?,
    public val referees: List<Referee?>?,
  )

  /**
   * Every field is nullable, so a referee object without any of these keys still decodes.
   */
  public data class Referee(
    public val refereeStatus: RefereeStatus?,
    public val daysRemaining: Int?,
    public val profileId: String?,
  )

  public companion object {
    public val OPERATION_ID: String =
        "a4fe05907436125adbfde153cce2c42af92b971cd88856abb5ea46bd7f8b7f7a"

    public val QUERY_DOCUMENT: String =
        "query ReferrerInfo { referrerInfo { domain referrerIdentifier referees { refereeStatus daysRemaining profileId } } }"

    public val OPERATION_NAME: String = "ReferrerInfo"

    /**
     * Shared by all instances and returned by adapter().
     */
    public val responseAdapter: ObjectAdapter<ReferrerInfoQuery.Data> =
        ReferrerInfoQuery_ResponseAdapter.Data.obj()
  }
}
