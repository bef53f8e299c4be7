/*
 * Holds a context and two clocks, uptime and wall time, and passes all three, plus the given name,
 * to Backend.create for each new backend.
 */
package app.transport;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

class BackendFactory {
    private final Context context;
    private final Clock uptimeClock;
    private final Clock wallClock;

    BackendFactory(Context context, Clock uptimeClock, Clock wallClock) {
        this.context = context;
        this.uptimeClock = uptimeClock;
        this.wallClock = wallClock;
    }

    Backend newBackend(String name) {
        return Backend.create(context, uptimeClock, wallClock, name);
    }
}
