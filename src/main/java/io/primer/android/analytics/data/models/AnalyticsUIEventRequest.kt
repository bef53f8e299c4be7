/*
 * Models one UI analytics event and round-trips it through org.json. It follows the same layout as
 * the timer event, but the nested payload is a UIProperties and the default eventType is UI_EVENT.
 * The serializer writes the base fields and then the reflected properties serializer's output
 * under "properties". The deserializer reads "device" and "properties" through reflected static
 * deserializers before reading the flat fields.
 */
package io.primer.android.analytics.data.models

import io.primer.android.core.data.serialization.json.JSONObjectDeserializer
import io.primer.android.core.data.serialization.json.JSONObjectSerializer
import io.primer.android.core.data.serialization.json.extensions.optNullableString
import org.json.JSONObject

internal data class AnalyticsUIEventRequest(
    override val device: DeviceData,
    val properties: UIProperties,
    override val appIdentifier: String,
    override val sdkSessionId: String,
    override val sdkIntegrationType: SdkIntegrationType?,
    override val sdkPaymentHandling: String?,
    override val checkoutSessionId: String,
    override val clientSessionId: String?,
    override val orderId: String?,
    override val primerAccountId: String?,
    override val analyticsUrl: String?,
    override val eventType: AnalyticsEventType = AnalyticsEventType.UI_EVENT,
    override val createdAt: Long = System.currentTimeMillis()
) : BaseAnalyticsEventRequest() {

    /**
     * Changes only analyticsUrl. Because createdAt is carried over, the copy is not restamped with
     * the current time.
     */
    override fun copy(newAnalyticsUrl: String?): AnalyticsUIEventRequest =
        copy(
            analyticsUrl = newAnalyticsUrl
        )

    companion object {

        @JvmField
        val serializer: JSONObjectSerializer<AnalyticsUIEventRequest> =
            JSONObjectSerializer {
                it.toJson()
            }

        @JvmField
        val deserializer: JSONObjectDeserializer<AnalyticsUIEventRequest> =
            JSONObjectDeserializer {
                it.generateObject()
            }

        // Required keys are read with getString, getLong or getJSONObject, which throw when a key
        // is absent. Optional keys use optNullableString and yield null. The JSON's eventType is
        // ignored, and the constructor default UI_EVENT is used.
        private fun JSONObject.generateObject(): AnalyticsUIEventRequest {
            // Nested models expose their deserializers as static fields, resolved by name
            val deviceDeserializerField = DeviceData::class.java.getDeclaredField("l")
            // A type mismatch aborts here with IllegalStateException, before any cast is
            // attempted.
            if (deviceDeserializerField.type != JSONObjectDeserializer::class.java) {
                throw IllegalStateException("Deserializer is not of the type JSONObjectDeserializer")
            }
            val device = (deviceDeserializerField.get(null) as JSONObjectDeserializer<*>)
                .deserialize(getJSONObject("device")) as DeviceData
            val propertiesDeserializerField = UIProperties::class.java.getDeclaredField("h")
            if (propertiesDeserializerField.type != JSONObjectDeserializer::class.java) {
                throw IllegalStateException("Deserializer is not of the type JSONObjectDeserializer")
            }
            val properties = (propertiesDeserializerField.get(null) as JSONObjectDeserializer<*>)
                .deserialize(getJSONObject("properties")) as UIProperties
            return AnalyticsUIEventRequest(
                device,
                properties,
                getString("appIdentifier"),
                getString("sdkSessionId"),
                optNullableString("sdkIntegrationType")?.let { SdkIntegrationType.valueOf(it) },
                optNullableString("sdkPaymentHandling"),
                getString("checkoutSessionId"),
                optNullableString("clientSessionId"),
                optNullableString("orderId"),
                optNullableString("primerAccountId"),
                optNullableString("analyticsUrl"),
                createdAt = getLong("createdAt")
            )
        }

        @Suppress("UNCHECKED_CAST")
        private fun AnalyticsUIEventRequest.toJson(): JSONObject {
            val jsonObject = BaseAnalyticsEventRequest.baseSerializer.serialize(this)
            // The properties serializer is a static field of UIProperties, resolved by name
            val propertiesSerializerField = UIProperties::class.java.getDeclaredField("g")
            // The properties serializer is verified against JSONObjectSerializer so the unchecked
            // cast below cannot silently accept another kind of object.
            if (propertiesSerializerField.type != JSONObjectSerializer::class.java) {
                throw IllegalStateException("Serializer is not of the type JSONObjectSerializable")
            }
            with(jsonObject) {
                put(
                    "properties",
                    (propertiesSerializerField.get(null) as JSONObjectSerializer<UIProperties>)
                        .serialize(properties)
                )
            }

            // The result is the base-serialized object with "properties" added, not a fresh copy.
            return jsonObject
        }
    }
}
