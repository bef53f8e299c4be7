/*
 * Analytics event named app_opened; its getAmplitude override returns null, and other getters come
 * from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class AppOpenedEvent extends FxEvent {
    public AppOpenedEvent() {
        super("app_opened");
    }

    @Override
    @Nullable
    public String getAmplitude() {
        return null;
    }
}
