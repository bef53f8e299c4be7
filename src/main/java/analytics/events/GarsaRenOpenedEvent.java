/*
 * Single shared analytics event named trading_platform_open: the private constructor runs once in
 * the static initializer to fill instance, and getAmplitude returns a static description.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class GarsaRenOpenedEvent extends FxEvent {
    public static final GarsaRenOpenedEvent instance;
    private static final String description = "Trading platform: opened";

    static {
        instance = new GarsaRenOpenedEvent();
    }

    private GarsaRenOpenedEvent() {
        super("trading_platform_open");
    }

    @Override
    @NotNull
    public String getAmplitude() {
        return GarsaRenOpenedEvent.description;
    }
}
