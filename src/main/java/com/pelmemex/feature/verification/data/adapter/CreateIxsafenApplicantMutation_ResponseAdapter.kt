/*
 * Converts the JSON response of the applicant-creating mutation to and from its Kotlin model
 * classes, with one adapter object for each level of nesting. Data reads the top-level
 * "legalChecks" field through LegalChecks, which reads "createIxsafenApplicant" through
 * CreateIxsafenApplicant, which holds two nullable strings. Each nested call is wrapped in obj()
 * and nullable(), so inner adapters see only the fields of an object that is already open, and a
 * JSON null becomes a null property.
 */
package com.pelmemex.feature.verification.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.verification.data.CreateIxsafenApplicantMutation

public object CreateIxsafenApplicantMutation_ResponseAdapter {
  /**
   * @link([this@CreateIxsafenApplicantMutation_ResponseAdapter.CreateIxsafenApplicant])
   */
  public object CreateIxsafenApplicant : Adapter<CreateIxsafenApplicantMutation.CreateIxsafenApplicant> {
    /**
     * Order must match the indices in fromJson: 0 is applicantId, 1 is ixsafenSdkToken. Reordering
     * this list without changing the when branches swaps the two values.
     */
    public val RESPONSE_NAMES: List<String> = listOf("applicantId", "ixsafenSdkToken")

    /**
     * Expects the reader to be inside the object already, because the obj() wrapper in the calling
     * adapter opens and closes it. Any field missing from the JSON stays null in the result.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateIxsafenApplicantMutation.CreateIxsafenApplicant {
      var applicantId: String? = null
      var ixsafenSdkToken: String? = null
      // Loops until selectName returns something other than a listed index. If a key appears
      // twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> applicantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ixsafenSdkToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateIxsafenApplicantMutation.CreateIxsafenApplicant(
          applicantId = applicantId,
          ixsafenSdkToken = ixsafenSdkToken,
      )
    }

    /**
     * Writes only the name/value pairs, and the surrounding braces come from the obj() wrapper
     * that LegalChecks uses. Null properties are written as JSON null rather than left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateIxsafenApplicantMutation.CreateIxsafenApplicant,
    ) {
      writer.name("applicantId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.applicantId)

      writer.name("ixsafenSdkToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ixsafenSdkToken)
    }
  }

  /**
   * @link([this@CreateIxsafenApplicantMutation_ResponseAdapter.Data])
   */
  public object Data : Adapter<CreateIxsafenApplicantMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("legalChecks")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateIxsafenApplicantMutation.Data {
      var legalChecks: CreateIxsafenApplicantMutation.LegalChecks? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // With nullable(), a JSON null here gives legalChecks = null instead of an error, and a
          // body that lacks the key produces the same result.
          0 -> legalChecks = LegalChecks.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateIxsafenApplicantMutation.Data(
          legalChecks = legalChecks,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateIxsafenApplicantMutation.Data,
    ) {
      writer.name("legalChecks")
      LegalChecks.obj().nullable().toJson(writer, customScalarAdapters, `value`.legalChecks)
    }
  }

  /**
   * @link([this@CreateIxsafenApplicantMutation_ResponseAdapter.LegalChecks])
   */
  public object LegalChecks : Adapter<CreateIxsafenApplicantMutation.LegalChecks> {
    public val RESPONSE_NAMES: List<String> = listOf("createIxsafenApplicant")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateIxsafenApplicantMutation.LegalChecks {
      var createIxsafenApplicant: CreateIxsafenApplicantMutation.CreateIxsafenApplicant? = null
      // Works the same way as Data. For example, {"createIxsafenApplicant": null} and an empty
      // object both yield a LegalChecks whose createIxsafenApplicant is null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createIxsafenApplicant =
              CreateIxsafenApplicant.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateIxsafenApplicantMutation.LegalChecks(
          createIxsafenApplicant = createIxsafenApplicant,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateIxsafenApplicantMutation.LegalChecks,
    ) {
      // This name must stay equal to the entry in RESPONSE_NAMES, so that fromJson can read back
      // what toJson writes.
      writer.name("createIxsafenApplicant")
      CreateIxsafenApplicant.obj().nullable().toJson(writer, customScalarAdapters, value.createIxsafenApplicant)
    }
  }
}
