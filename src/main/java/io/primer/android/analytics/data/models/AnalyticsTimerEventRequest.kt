/*
 * Models one timer analytics event and converts it to and from org.json objects. Serializing
 * writes the shared base fields through BaseAnalyticsEventRequest.baseSerializer and then adds a
 * nested "properties" object. Deserializing rebuilds the nested DeviceData and TimerProperties
 * first and then reads the flat top-level keys. The nested converters are fetched by reflection
 * from static fields, so both directions throw if those fields are missing or have another type.
 */
package io.primer.android.analytics.data.models

import io.primer.android.core.data.serialization.json.JSONObjectDeserializer
import io.primer.android.core.data.serialization.json.JSONObjectSerializer
import io.primer.android.core.data.serialization.json.extensions.optNullableString
import org.json.JSONObject

internal data class AnalyticsTimerEventRequest(
    override val device: DeviceData,
    val properties: TimerProperties,
    override val appIdentifier: String,
    override val sdkSessionId: String,
    override val sdkIntegrationType: SdkIntegrationType?,
    override val sdkPaymentHandling: String?,
    override val checkoutSessionId: String,
    override val clientSessionId: String?,
    override val orderId: String?,
    override val primerAccountId: String?,
    override val analyticsUrl: String?,
    override val eventType: AnalyticsEventType = AnalyticsEventType.TIMER_EVENT,
    override val createdAt: Long = System.currentTimeMillis()
) : BaseAnalyticsEventRequest() {

    /**
     * Keeps every other field as it is, including createdAt and eventType, so the copy still
     * describes the same event.
     */
    override fun copy(newAnalyticsUrl: String?): AnalyticsTimerEventRequest =
        copy(
            analyticsUrl = newAnalyticsUrl
        )

    companion object {

        @JvmField
        val serializer: JSONObjectSerializer<AnalyticsTimerEventRequest> =
            JSONObjectSerializer {
                it.toJson()
            }

        @JvmField
        val deserializer: JSONObjectDeserializer<AnalyticsTimerEventRequest> =
            JSONObjectDeserializer {
                it.generateObject()
            }

        // The JSONObject getters throw when a required key is missing: "device", "properties",
        // "appIdentifier", "sdkSessionId", "checkoutSessionId" or "createdAt". Absent optional
        // strings become null instead. eventType is never read, so it always falls back to
        // TIMER_EVENT.
        private fun JSONObject.generateObject(): AnalyticsTimerEventRequest {
            // Nested models expose their deserializers as static fields, resolved by name
            val deviceDeserializerField = DeviceData::class.java.getDeclaredField("l")
            // Checks the field type before the unchecked cast below. A mismatch stops with
            // IllegalStateException here rather than failing later with a less clear
            // ClassCastException.
            if (deviceDeserializerField.type != JSONObjectDeserializer::class.java) {
                throw IllegalStateException("Deserializer is not of the type JSONObjectDeserializer")
            }
            val device = (deviceDeserializerField.get(null) as JSONObjectDeserializer<*>)
                .deserialize(getJSONObject("device")) as DeviceData
            val propertiesDeserializerField = TimerProperties::class.java.getDeclaredField("g")
            if (propertiesDeserializerField.type != JSONObjectDeserializer::class.java) {
                throw IllegalStateException("Deserializer is not of the type JSONObjectDeserializer")
            }
            val properties = (propertiesDeserializerField.get(null) as JSONObjectDeserializer<*>)
                .deserialize(getJSONObject("properties")) as TimerProperties
            // getDeclaredField throws NoSuchFieldException when no field named "l" or "g" exists.
            // Neither field is made accessible first, so get(null) succeeds only if the field can
            // already be reached from this class.
            return AnalyticsTimerEventRequest(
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
        private fun AnalyticsTimerEventRequest.toJson(): JSONObject {
            // The returned object already holds the common fields. Only "properties" is added
            // below, and put replaces any value already stored under that key.
            val jsonObject = BaseAnalyticsEventRequest.baseSerializer.serialize(this)
            // The properties serializer is a static field of TimerProperties, resolved by name
            val propertiesSerializerField = TimerProperties::class.java.getDeclaredField("f")
            if (propertiesSerializerField.type != JSONObjectSerializer::class.java) {
                throw IllegalStateException("Serializer is not of the type JSONObjectSerializable")
            }
            with(jsonObject) {
                put(
                    "properties",
                    (propertiesSerializerField.get(null) as JSONObjectSerializer<TimerProperties>)
                        .serialize(properties)
                )
            }
            // The event is returned as the same object the base serializer built, now with the
            // nested properties added.
            return jsonObject
        }
    }
}
