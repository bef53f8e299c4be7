/*
 * Converts the mutation's response between JSON and Kotlin, using one adapter for each object
 * level. Data holds acceptRegulatoryDisclaimers, that object holds
 * signedAcknowledgementForSpanish, and that object holds the accepted boolean. Each fromJson
 * matches field names against its RESPONSE_NAMES and hands a nested object to the next adapter,
 * wrapped in NullableAdapter so that a JSON null becomes a Kotlin null. Each toJson writes the
 * same names in the same nesting. Only accepted is required; the two outer objects may be null.
 */
package com.pelmemex.feature.survey.spanishdisclaimer.impl.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.pelmemex.feature.survey.spanishdisclaimer.impl.data.AcceptRegulatoryDisclaimersMutation
import unnamed.AcceptRegulatoryDisclaimersValue
import unnamed.SignedAcknowledgement

object AcceptRegulatoryDisclaimersMutation_ResponseAdapter {
    object Data : Adapter<AcceptRegulatoryDisclaimersMutation.Data> {
        /**
         * selectName returns an index into this list, so position 0 is the only index the loop
         * below accepts.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "acceptRegulatoryDisclaimers"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptRegulatoryDisclaimersMutation.Data {
            var _acceptRegulatoryDisclaimers: AcceptRegulatoryDisclaimersValue? = null

            // The loop runs until selectName returns anything other than 0, then keeps whatever
            // value was last assigned.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableAdapter maps a JSON null to null and otherwise delegates; obj()
                    // makes the nested adapter consume the whole JSON object.
                    0 -> _acceptRegulatoryDisclaimers = NullableAdapter(AcceptRegulatoryDisclaimers.obj()).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the field was never read, Data is still built with a null value instead of
            // failing.
            return AcceptRegulatoryDisclaimersMutation.Data(
                acceptRegulatoryDisclaimers = _acceptRegulatoryDisclaimers
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptRegulatoryDisclaimersMutation.Data) {
            // Only the field name and value are written here; the surrounding object braces come
            // from the obj() wrapper that callers apply.
            writer.name("acceptRegulatoryDisclaimers")
            NullableAdapter(AcceptRegulatoryDisclaimers.obj()).toJson(writer, customScalarAdapters, value.acceptRegulatoryDisclaimers)
        }
    }

    object AcceptRegulatoryDisclaimers : Adapter<AcceptRegulatoryDisclaimersValue> {
        val RESPONSE_NAMES: List<String> = listOf(
            "signedAcknowledgementForSpanish"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptRegulatoryDisclaimersValue {
            // Follows the same pattern one level deeper, and it also yields null if
            // signedAcknowledgementForSpanish never appears.
            var _signedAcknowledgementForSpanish: SignedAcknowledgement? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _signedAcknowledgementForSpanish = NullableAdapter(SignedAcknowledgementForSpanish.obj()).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return AcceptRegulatoryDisclaimersValue(
                signedAcknowledgementForSpanish = _signedAcknowledgementForSpanish
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptRegulatoryDisclaimersValue) {
            writer.name("signedAcknowledgementForSpanish")
            NullableAdapter(SignedAcknowledgementForSpanish.obj()).toJson(writer, customScalarAdapters, value.signedAcknowledgementForSpanish)
        }
    }

    object SignedAcknowledgementForSpanish : Adapter<SignedAcknowledgement> {
        val RESPONSE_NAMES: List<String> = listOf(
            "accepted"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignedAcknowledgement {
            // Nullable only while parsing, so that the code can tell whether accepted was seen at
            // all.
            var _accepted: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each matched name overwrites the previous value, so if the name repeated,
                    // the last value would win.
                    0 -> _accepted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SignedAcknowledgement(
                accepted = _accepted ?: missingField(reader, "accepted")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignedAcknowledgement) {
            writer.name("accepted")
            // Written without NullableAdapter because accepted is a non-null Boolean, matching the
            // required read above.
            BooleanAdapter.toJson(writer, customScalarAdapters, value.accepted)
        }
    }
}
