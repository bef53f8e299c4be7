/*
 * Converts JSON to and from the GenerateIdentifierMutation result types. The Data adapter reads
 * the single top-level key and hands its object to the GenerateReferrerIdentifier adapter, wrapped
 * so that it handles the object braces and a JSON null. The inner adapter collects its fields in
 * any order, then enforces that both are present. The toJson methods write the same keys in a
 * fixed order and mirror the reading path.
 */
package com.pelmemex.feature.referral.impl.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.referral.impl.data.GenerateIdentifierMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "UNCHECKED_CAST",
    "REDUNDANT_PROJECTION", "DEPRECATION")
public object GenerateIdentifierMutation_ResponseAdapter {
  public object GenerateReferrerIdentifier : Adapter<GenerateIdentifierMutation.GenerateReferrerIdentifier> {
    /**
     * selectName returns an index into this list, so the order here must match the branch numbers
     * in fromJson: 0 is referrerIdentifier, 1 is domain.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "referrerIdentifier",
      "domain"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateIdentifierMutation.GenerateReferrerIdentifier {
      var _referrerIdentifier: Int? = null
      var _domain: String? = null
      // Keys may arrive in any order. A repeated key overwrites the earlier value, and the else
      // branch ends the loop once selectName yields no index from RESPONSE_NAMES.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _referrerIdentifier = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _domain = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val referrerIdentifier = _referrerIdentifier
      // missingField never returns normally. That is why, after each check, the value is known to
      // be non-null and can go to the non-null constructor parameters.
      if (referrerIdentifier == null) {
        missingField(reader, "referrerIdentifier")
      }
      val domain = _domain
      if (domain == null) {
        missingField(reader, "domain")
      }
      return GenerateIdentifierMutation.GenerateReferrerIdentifier(
        referrerIdentifier = referrerIdentifier,
        domain = domain
      )
    }

    /**
     * Only the name/value pairs are written here; the enclosing braces come from the obj() wrapper
     * that Data puts around this adapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GenerateIdentifierMutation.GenerateReferrerIdentifier,
    ) {
      writer.name("referrerIdentifier")
      IntAdapter.toJson(writer, customScalarAdapters, value.referrerIdentifier)
      writer.name("domain")
      StringAdapter.toJson(writer, customScalarAdapters, value.domain)
    }
  }

  /**
   * Top-level adapter returned by GenerateIdentifierMutation.adapter().
   */
  public object Data : Adapter<GenerateIdentifierMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "generateReferrerIdentifier"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateIdentifierMutation.Data {
      // This stays null if the key never appears, and Data accepts that without calling
      // missingField.
      var generateReferrerIdentifier: GenerateIdentifierMutation.GenerateReferrerIdentifier? =
          null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the surrounding braces and nullable() accepts JSON null. For example,
          // {"generateReferrerIdentifier":{"referrerIdentifier":42,"domain":"d"}} yields
          // Data(GenerateReferrerIdentifier(42, "d")), while {"generateReferrerIdentifier":null}
          // yields Data(null).
          0 -> generateReferrerIdentifier =
              GenerateReferrerIdentifier.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GenerateIdentifierMutation.Data(
        generateReferrerIdentifier = generateReferrerIdentifier
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GenerateIdentifierMutation.Data,
    ) {
      // The key is always written, even when the value is null, so the output carries an explicit
      // JSON null instead of leaving the key out.
      writer.name("generateReferrerIdentifier")
      GenerateReferrerIdentifier.obj().nullable().toJson(writer, customScalarAdapters,
          value.generateReferrerIdentifier)
    }
  }
}
