/*
 * Singleton that classifies a trading-platform name by case-insensitive substring matching. The
 * checks do not exclude each other: a name such as "MT4/MT5 Bridge" makes both isMT4 and isMT5
 * return true.
 */
package app.platform;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class PlatformChecker {

    public static final PlatformChecker instance = new PlatformChecker();

    private PlatformChecker() {
    }

    public final boolean isMT4(@NotNull String platformName) {
        // The true argument ignores case, so "MetaTrader MT4 Live" matches.
        return StringsKt.contains(platformName, "mt4", true);
    }

    public final boolean isMT5(@NotNull String platformName) {
        return StringsKt.contains(platformName, "mt5", true);
    }

    public final boolean isCTrader(@NotNull String platformName) {
        return StringsKt.contains(platformName, "cTrader", true);
    }

    public final boolean isEdge(@NotNull String platformName) {
        return StringsKt.contains(platformName, "edge", true);
    }

}
