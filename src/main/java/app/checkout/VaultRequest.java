/*
 * Holds a token and wraps it in a new TokenBody and TokenRequest on each toRequest call.
 */
package app.checkout;

public final class VaultRequest {
    public final String token;

    /**
     * Only the token is stored; the environment is not kept.
     */
    public VaultRequest(Environment environment, String originToken) {
        this.token = originToken;
    }

    public final TokenRequest toRequest() {
        TokenBody body = new TokenBody(this.token);
        return new TokenRequest(body);
    }
}
