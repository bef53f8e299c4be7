/*
 * Event that passes "Wallet: continue with default currency" to FxEvent. getFirebase returns the
 * fixed "default_currency_continue", getAppsFlyer returns null because appsFlyerName is never set,
 * and getAmplitude is inherited from FxEvent.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WalletDefaultCurrencyContinue extends FxEvent {
    public WalletDefaultCurrencyContinue() {
        super("Wallet: continue with default currency");
    }

    @NotNull
    private final String firebaseName = "default_currency_continue";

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
