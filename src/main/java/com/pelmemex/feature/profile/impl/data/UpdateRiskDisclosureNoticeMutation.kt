/*
 * Describes the UpdateRiskDisclosureNotice GraphQL mutation, which sends one required
 * ProfileUpdateInput as the $input variable to updateProfile and reads back only its status. Each
 * instance holds its input. When the request body is written, serializeVariables hands that input
 * to UpdateRiskDisclosureNoticeMutation_VariablesAdapter, and replies are decoded into Data by the
 * shared responseAdapter. Equality, hashing and toString all depend only on input, so two
 * mutations with equal inputs are interchangeable.
 */
package com.pelmemex.feature.profile.impl.data

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.pelmemex.feature.profile.impl.data.adapter.UpdateRiskDisclosureNoticeMutation_ResponseAdapter
import com.pelmemex.feature.profile.impl.data.adapter.UpdateRiskDisclosureNoticeMutation_VariablesAdapter
import unnamed.Adapters
import com.apollographql.apollo.api.CompiledField
import unnamed.StringFormatter
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.FieldMarker
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.ProfileUpdateInput
import unnamed.ProfileUpdateResult
import unnamed.SelectionBuilder
import unnamed.UpdateRiskDisclosureNoticeType

public class UpdateRiskDisclosureNoticeMutation(
  @JvmField
  public val input: ProfileUpdateInput
) : Mutation<UpdateRiskDisclosureNoticeMutation.Data> {
  public override fun adapter(): ObjectAdapter<Data> = responseAdapter

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Unlike the query classes, this builds the root field through StringFormatter.buildField and
   * passes the root type name as the string "Mutation".
   */
  public override fun rootField(): CompiledField =
      StringFormatter.buildField(UpdateRiskDisclosureNoticeType.SELECTIONS, emptyList(), emptyList(), "Mutation")

  /**
   * withDefaultValues is passed on unchanged, and this class writes nothing itself.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    UpdateRiskDisclosureNoticeMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Uses an is-check, so unlike the query classes, a subclass instance with an equal input also
    // counts as equal.
    if (other !is UpdateRiskDisclosureNoticeMutation) return false
    return input == other.input
  }

  public override fun hashCode(): Int = input.hashCode()

  public override fun toString(): String = "UpdateRiskDisclosureNoticeMutation(input=" + input + ")"

  /**
   * updateProfile is nullable in the parsed reply, so callers must check it before use.
   */
  public data class Data(
    @property:FieldMarker
    public val updateProfile: ProfileUpdateResult?
  ) : Mutation.Data

  public companion object {
    public val OPERATION_ID: String =
        "90250f193226b29b016ca667a3cfb11ef524f61da3a503c960ead8a58951e13d"

    @JvmField
    public val responseAdapter: ObjectAdapter<Data> =
        Adapters.obj(UpdateRiskDisclosureNoticeMutation_ResponseAdapter.Data)

    public val OPERATION_NAME: String = "UpdateRiskDisclosureNotice"

    public val OPERATION_DOCUMENT: String =
        "mutation UpdateRiskDisclosureNotice(${'$'}input: ProfileUpdateInput!) { updateProfile(input: ${'$'}input) { status } }"

    // Selection setup performed once when the operation class is loaded.
    init {
      val arguments = emptyList<Nothing>()
      val conditions = emptyList<Nothing>()
      emptyList<Nothing>()
      SelectionBuilder.build(UpdateRiskDisclosureNoticeType.SELECTIONS, arguments, conditions)
    }
  }
}
