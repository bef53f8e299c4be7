package app.checkout

import android.content.Context
import android.os.BatteryManager

/**
 * `BatteryManagerProvider` is a class that implements the `Function0` interface
 * to provide a `BatteryManager` instance.
 *
 * @property context The `BatteryStateProvider` whose context is used to access the system's
 * `batterymanager` service.
 */
internal class BatteryManagerProvider(private val context: BatteryStateProvider) : Function0<BatteryManager?> {

    override fun invoke(): BatteryManager? {
        // The nullable cast lets a null system service pass through, so callers must handle null.
        return BatteryStateProvider.getContext(context)
            .getSystemService(Context.BATTERY_SERVICE) as BatteryManager?
    }
}
