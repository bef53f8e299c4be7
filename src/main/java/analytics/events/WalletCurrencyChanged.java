/*
 * Event that passes "Wallet: currency changed" to FxEvent. getFirebase returns the fixed
 * "currency_changed", getAppsFlyer returns null because appsFlyerName is never set, and
 * getAmplitude is inherited from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WalletCurrencyChanged extends FxEvent {
    public WalletCurrencyChanged() {
        super("Wallet: currency changed");
    }

    @NotNull
    private final String firebaseName = "currency_changed";

    @Nullable
    private String appsFlyerName;

    @Override
    @Nullable
    public String getAppsFlyer() {
        return this.appsFlyerName;
    }

    @Override
    @NotNull
    public String getFirebase() {
        return this.firebaseName;
    }
}
