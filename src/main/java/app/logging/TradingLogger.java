/*
 * Debug and error logging helpers tagged "TradingClient" that do nothing unless the client reports
 * logging enabled. The message is passed as a function, so it is built only when logging is on.
 */
package app.logging;

import com.pelmemex.core.solace.client.TradingClient;

import timber.log.Timber;

import kotlin.jvm.functions.Function0;


import org.jetbrains.annotations.NotNull;

public abstract class TradingLogger {

    public static final void logDebug(@NotNull TradingClient client, @NotNull Function0<String> message) {
        if (client.isLoggingEnabled()) {
            try {
                // Any Throwable from building or writing the message is caught and logged as an
                // error instead, so a failing message never reaches the caller.
                Timber.Forest.tag("TradingClient").d(message.invoke());
            } catch (Throwable failure) {
                Timber.Forest.tag("TradingClient").e("Failed log debug: " + failure);
            }
        }
    }

    public static final void logError(@NotNull TradingClient client, @NotNull Function0<String> message) {
        if (client.isLoggingEnabled()) {
            try {
                Timber.Forest.tag("TradingClient").e(message.invoke());
            } catch (Throwable failure) {
                Timber.Forest.tag("TradingClient").e("Failed log error: " + failure);
            }
        }
    }
}
