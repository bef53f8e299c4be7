/*
 * Analytics event named popup_reg; its getAmplitude override returns null, and other getters come
 * from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.Nullable;

public final class RegistrationPopupEvent extends FxEvent {
    public RegistrationPopupEvent() {
        super("popup_reg");
    }

    @Override
    @Nullable
    public String getAmplitude() {
        return null;
    }
}
