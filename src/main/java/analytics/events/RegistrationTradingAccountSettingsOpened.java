/*
 * Event that passes "reg_trading_settings" to FxEvent; getAmplitude returns the fixed name
 * "Registration: opened trading account settings".
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;

public final class RegistrationTradingAccountSettingsOpened extends FxEvent {
    public RegistrationTradingAccountSettingsOpened() {
        super("reg_trading_settings");
    }

    @NotNull
    private final String amplitudeName = "Registration: opened trading account settings";

    @Override
    @NotNull
    public String getAmplitude() {
        return this.amplitudeName;
    }
}
