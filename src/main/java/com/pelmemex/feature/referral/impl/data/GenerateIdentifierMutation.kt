/*
 * Describes a GraphQL mutation without variables that asks the server to generate a referrer
 * identifier and returns its number and domain. The Apollo client reads id(), document() and
 * name() to send the operation and uses adapter() to turn the response into Data. The companion
 * builds that adapter once, from GenerateIdentifierMutation_ResponseAdapter, and every instance
 * shares it.
 */
package com.pelmemex.feature.referral.impl.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.referral.impl.data.adapter.GenerateIdentifierMutation_ResponseAdapter

public class GenerateIdentifierMutation : Mutation<GenerateIdentifierMutation.Data> {
  /**
   * The class has no fields, so any two instances of exactly this class are equal; the javaClass
   * check makes a subclass instance unequal.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == GenerateIdentifierMutation::class.java

  override fun hashCode(): Int = GenerateIdentifierMutation::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = QUERY_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The operation has no variables, so nothing is written.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  public override fun adapter(): Adapter<Data> = responseAdapter

  override fun rootField(): CompiledField = unnamed.StringFormatter.buildField(emptyList(), emptyList(), emptyList(), "Mutation")

  /**
   * generateReferrerIdentifier is null when the response holds JSON null for it or leaves the key
   * out.
   */
  public data class Data(
    public val generateReferrerIdentifier: GenerateReferrerIdentifier?,
  ) : Mutation.Data

  /**
   * Both fields are required: the response adapter calls missingField instead of building this
   * object when either key is absent.
   */
  public data class GenerateReferrerIdentifier(
    public val referrerIdentifier: Int,
    public val domain: String,
  )

  public companion object {
    public val OPERATION_ID: String =
        "0691fa17be2ae0116298cfc823c81071332a1d3c8515da8cedd10f28fc6ab72d"

    public val QUERY_DOCUMENT: String =
        "mutation GenerateIdentifier { generateReferrerIdentifier { referrerIdentifier domain } }"

    public val OPERATION_NAME: String = "GenerateIdentifier"

    /**
     * Built once, when the companion initialises, and returned by adapter() for every instance.
     */
    public val responseAdapter: ObjectAdapter<GenerateIdentifierMutation.Data> =
        GenerateIdentifierMutation_ResponseAdapter.Data.obj()
  }
}
