/*
 * Snapshot of device details: battery, screen, an identifier, locale, memory and platform. The
 * companion's SERIALIZER writes it and DESERIALIZER rebuilds it. The short constructor takes the
 * four values the caller knows and reads the rest when the object is constructed.
 */
package app.checkout

import android.os.Build
import io.primer.android.internal.Factory2
import io.primer.android.internal.TimerTypeSerializer
import java.util.Locale

data class DeviceData(
    val batteryLevel: Int,
    val batteryStatus: BatteryChargingState,
    val screen: ScreenInfo,
    val uniqueDeviceIdentifier: String,
    val locale: String,
    val memoryFootprint: Long,
    val modelIdentifier: String,
    val modelName: String,
    val platformVersion: String,
) : io.primer.android.internal.Serializer,
    io.primer.android.internal.Serializable2 {

    /**
     * Locale becomes a BCP 47 tag such as en-US. modelIdentifier holds Build.MANUFACTURER.
     * platformVersion is the SDK level as a string, e.g. "34".
     */
    constructor(
        batteryLevel: Int,
        batteryStatus: BatteryChargingState,
        screen: ScreenInfo,
        uniqueDeviceIdentifier: String,
    ) : this(
        batteryLevel = batteryLevel,
        batteryStatus = batteryStatus,
        screen = screen,
        uniqueDeviceIdentifier = uniqueDeviceIdentifier,
        locale = Locale.getDefault().toLanguageTag(),
        memoryFootprint = RuntimeMemory.footprint(Runtime.getRuntime()),
        modelIdentifier = Build.MANUFACTURER,
        modelName = Build.MODEL,
        platformVersion = Build.VERSION.SDK_INT.toString(),
    )

    companion object {
        internal val SERIALIZER: TimerTypeSerializer = DeviceInfoSerializer()
        internal val DESERIALIZER: Factory2 = DeviceDataDeserializer()
    }
}
