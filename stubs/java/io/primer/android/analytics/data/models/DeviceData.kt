// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's analytics events,
// which read its JSON reader from the static field "l"; the fields are those of the tree's other copy
// (app/checkout/DeviceData) that Android gives without a battery or memory probe.
package io.primer.android.analytics.data.models

import android.os.Build
import io.primer.android.core.data.serialization.json.JSONObjectDeserializer
import io.primer.android.core.data.serialization.json.JSONObjectSerializer
import java.util.Locale
import org.json.JSONObject

data class DeviceData(
    val uniqueDeviceIdentifier: String,
    val locale: String = Locale.getDefault().toLanguageTag(),
    val modelIdentifier: String = Build.MANUFACTURER,
    val modelName: String = Build.MODEL,
    val platformVersion: String = Build.VERSION.SDK_INT.toString(),
) {
    companion object {
        @JvmField
        val k = JSONObjectSerializer<DeviceData> {
            JSONObject().put("uniqueDeviceIdentifier", it.uniqueDeviceIdentifier).put("locale", it.locale)
                .put("modelIdentifier", it.modelIdentifier).put("modelName", it.modelName).put("platformVersion", it.platformVersion)
        }

        @JvmField
        val l = JSONObjectDeserializer<DeviceData> {
            DeviceData(it.getString("uniqueDeviceIdentifier"), it.getString("locale"), it.getString("modelIdentifier"),
                it.getString("modelName"), it.getString("platformVersion"))
        }
    }
}
