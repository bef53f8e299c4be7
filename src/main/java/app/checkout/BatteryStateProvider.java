/*
 * Reports whether the device is charging by asking a BatteryManager that BatteryManagerProvider
 * creates on first use. Kotlin's lazy runs that factory once and caches the manager for later
 * calls. The context passed in at construction is kept and can be read through getContext.
 */
package app.checkout;

import android.content.Context;
import android.os.BatteryManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

/**
 * Provides the current battery state via the [BatteryManager].
 */
public final class BatteryStateProvider {
    public final Context context;
    public final Lazy batteryManager$delegate;

    public static final Context getContext(BatteryStateProvider provider) {
        return provider.context;
    }

    public final BatteryChargingState getChargingState() {
        // Reads the live charging flag on every call; only the manager object is cached, not the
        // state.
        boolean charging = ((BatteryManager) this.batteryManager$delegate.getValue()).isCharging();
        BatteryChargingState state;
        if (charging) {
            state = BatteryChargingState.CHARGING;
        } else {
            if (charging) {
                throw new NoWhenBranchMatchedException();
            }
            state = BatteryChargingState.NOT_CHARGING;
        }
        return state;
    }

    public BatteryStateProvider(Context context) {
        super();

        this.context = context;
        // The lazy factory gets this instance, and nothing is created until getChargingState first
        // reads the value.
        this.batteryManager$delegate = LazyKt.lazy(new BatteryManagerProvider(this));
    }
}
