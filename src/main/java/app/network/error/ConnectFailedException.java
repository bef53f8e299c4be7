/*
 * Failed-connection error whose message is the given text after a fixed "Connect failed: " prefix.
 */
package app.network.error;

import org.jetbrains.annotations.NotNull;

public final class ConnectFailedException extends Exception {
    public ConnectFailedException(@NotNull String str) {
        super("Connect failed: " + str);
    }
}
