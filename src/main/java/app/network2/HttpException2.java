/*
 * Unchecked exception built from an OkHttp response, with a message such as "HTTP 404: Not Found"
 * taken from the response's code and message.
 */
package app.network2;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class HttpException2 extends RuntimeException {
    private final Response response;

    public HttpException2(@NotNull Response response) {
        super("HTTP " + response.code() + ": " + response.message());
        this.response = response;
    }
}
