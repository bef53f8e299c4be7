/*
 * Base for Observe-type plugins that subclasses fill in to be told of device and user id changes,
 * either of which may be null. Its execute is final and always returns null, and setup only
 * applies the interface default.
 */
package analytics2;

import com.amplitude.core.platform.Plugin;

import com.amplitude.core.events.BaseEvent;

import tracker.TrackerHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ObservePlugin implements Plugin {
    private final Plugin.Type type;

    public ObservePlugin() {
        this.type = Plugin.Type.Observe;
    }

    @Override
    @Nullable
    public final BaseEvent execute(@NotNull BaseEvent event) {
        return null;
    }

    @Override
    @NotNull
    public Plugin.Type getType() {
        return this.type;
    }

    public abstract void onDeviceIdChanged(@Nullable String deviceId);

    public abstract void onUserIdChanged(@Nullable String userId);

    @Override
    public void setup(@NotNull TrackerHelper amplitude) {
        Plugin.DefaultImpls.setup(this, amplitude);
    }
}
