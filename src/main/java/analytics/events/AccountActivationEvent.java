/*
 * Analytics event named activate_acc; it overrides getAmplitude to return null and inherits every
 * other getter from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class AccountActivationEvent extends FxEvent {
    public AccountActivationEvent() {
        super("activate_acc");
    }

    @Override
    @Nullable
    public String getAmplitude() {
        return null;
    }
}
