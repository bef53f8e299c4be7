// Part of the card-checkout SDK that the tree does not hold (not served): the pieces of the device data that the tree's
// DeviceData and DeviceInfoSerializer name and no file holds: the screen (ScreenInfo in DeviceData, ScreenData in its
// serializer, one thing; its JSON writer in the static field "c"), the memory in use, and DeviceData's reader.
package app.checkout

import io.primer.android.internal.Factory2
import io.primer.android.internal.Serializable2
import io.primer.android.internal.Serializer
import io.primer.android.internal.pg0
import io.primer.android.internal.qg0
import org.json.JSONObject

data class ScreenData(val height: Int, val width: Int) : Serializer, Serializable2 {
    companion object {
        @JvmField
        val c: qg0 = object : qg0 {
            override fun a(t: pg0): JSONObject = (t as ScreenData).let { JSONObject().put("height", it.height).put("width", it.width) }
        }

        @JvmField
        val d: Factory2 = object : Factory2 {
            override fun deserialize(data: JSONObject): Serializable2 = ScreenData(data.getInt("height"), data.getInt("width"))
        }
    }
}

typealias ScreenInfo = ScreenData

object RuntimeMemory {
    /** Bytes of the heap in use. */
    fun footprint(runtime: Runtime): Long = runtime.totalMemory() - runtime.freeMemory()
}

class DeviceDataDeserializer : Factory2 {
    override fun deserialize(data: JSONObject): Serializable2 = DeviceData(
        batteryLevel = data.getInt("batteryLevel"),
        batteryStatus = BatteryChargingState.valueOf(data.getString("batteryStatus")),
        screen = ScreenData.d.deserialize(data.getJSONObject("screen")) as ScreenData,
        uniqueDeviceIdentifier = data.getString("uniqueDeviceIdentifier"),
        locale = data.getString("locale"),
        memoryFootprint = data.getLong("memoryFootprint"),
        modelIdentifier = data.getString("modelIdentifier"),
        modelName = data.getString("modelName"),
        platformVersion = data.getString("platformVersion"),
    )
}
