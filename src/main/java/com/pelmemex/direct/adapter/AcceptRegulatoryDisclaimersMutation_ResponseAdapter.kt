/*
 * Converts the JSON answer of AcceptRegulatoryDisclaimersMutation to and from its three nested
 * classes, with one adapter object per level: Data holds acceptRegulatoryDisclaimers, which holds
 * signedAcknowledgementForSpanish, which holds the accepted flag. Each fromJson matches keys with
 * selectName and hands the value to the adapter one level down. That value is wrapped in obj() for
 * the object's braces and nullable() so a JSON null becomes a null property. Each toJson walks the
 * same chain outward and writes every key, with a JSON null where the value is null.
 */
package com.pelmemex.direct.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.pelmemex.direct.AcceptRegulatoryDisclaimersMutation

// Response adapters used by AcceptRegulatoryDisclaimersMutation
object AcceptRegulatoryDisclaimersMutation_ResponseAdapter {
  object Data : Adapter<AcceptRegulatoryDisclaimersMutation.Data> {
    /**
     * selectName returns a name's index in this list, so the when branches below must use the same
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("acceptRegulatoryDisclaimers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptRegulatoryDisclaimersMutation.Data {
      var _acceptRegulatoryDisclaimers: AcceptRegulatoryDisclaimersMutation.AcceptRegulatoryDisclaimers? = null
      // Any result other than 0, including the one for the end of the object, ends the loop, and a
      // key that never appeared leaves the property at its initial null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _acceptRegulatoryDisclaimers = AcceptRegulatoryDisclaimers.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return AcceptRegulatoryDisclaimersMutation.Data(
          acceptRegulatoryDisclaimers = _acceptRegulatoryDisclaimers
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcceptRegulatoryDisclaimersMutation.Data
    ) {
      writer.name("acceptRegulatoryDisclaimers")
      AcceptRegulatoryDisclaimers.obj().nullable().toJson(writer, customScalarAdapters,
          value.acceptRegulatoryDisclaimers)
    }
  }

  object AcceptRegulatoryDisclaimers : Adapter<AcceptRegulatoryDisclaimersMutation.AcceptRegulatoryDisclaimers> {
    val RESPONSE_NAMES: List<String> = listOf("signedAcknowledgementForSpanish")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptRegulatoryDisclaimersMutation.AcceptRegulatoryDisclaimers {
      var _signedAcknowledgementForSpanish: AcceptRegulatoryDisclaimersMutation.SignedAcknowledgementForSpanish? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _signedAcknowledgementForSpanish = SignedAcknowledgementForSpanish.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return AcceptRegulatoryDisclaimersMutation.AcceptRegulatoryDisclaimers(
          signedAcknowledgementForSpanish = _signedAcknowledgementForSpanish
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcceptRegulatoryDisclaimersMutation.AcceptRegulatoryDisclaimers
    ) {
      writer.name("signedAcknowledgementForSpanish")
      SignedAcknowledgementForSpanish.obj().nullable().toJson(writer, customScalarAdapters,
          value.signedAcknowledgementForSpanish)
    }
  }

  object SignedAcknowledgementForSpanish : Adapter<AcceptRegulatoryDisclaimersMutation.SignedAcknowledgementForSpanish> {
    val RESPONSE_NAMES: List<String> = listOf("accepted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AcceptRegulatoryDisclaimersMutation.SignedAcknowledgementForSpanish {
      var _accepted: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // accepted is the one non-nullable value in the chain: BooleanAdapter has no nullable()
          // wrapper, so a JSON null fails while reading, and a missing key leaves _accepted null
          // for the !! below to throw a NullPointerException.
          0 -> _accepted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return AcceptRegulatoryDisclaimersMutation.SignedAcknowledgementForSpanish(
          accepted = _accepted!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AcceptRegulatoryDisclaimersMutation.SignedAcknowledgementForSpanish
    ) {
      writer.name("accepted")
      // Written without nullable(), since accepted can never be null on the Kotlin side.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.accepted)
    }
  }
}
