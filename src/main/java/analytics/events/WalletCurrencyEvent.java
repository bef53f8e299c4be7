/*
 * Analytics event whose main name is a readable sentence; getFirebase returns a separate
 * snake-case name held in a field, getAppsFlyer returns null, and getAmplitude stays inherited.
 */
package analytics.events;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WalletCurrencyEvent extends FxEvent {
    private final String firebaseName = "your_wallet_currency_open";

    public WalletCurrencyEvent() {
        super("Wallet: your wallet currency");
    }

    @Override
    @Nullable
    public String getAppsFlyer() {
        return null;
    }

    @Override
    @NotNull
    public String getFirebase() {
        return this.firebaseName;
    }
}
