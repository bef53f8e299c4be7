/*
 * Timeout error that extends SocketTimeoutException, so code that catches socket timeouts also
 * catches it.
 */
package app.network.error;

import java.net.SocketTimeoutException;

import org.jetbrains.annotations.NotNull;

public class RequestTimeoutException extends SocketTimeoutException {
    public RequestTimeoutException(@NotNull String str) {
        super(str);
    }
}
