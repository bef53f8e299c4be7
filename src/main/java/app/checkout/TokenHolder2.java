/*
 * Holds one token string and passes 0 to TokenBase.
 */
package app.checkout;

public final class TokenHolder2 extends TokenBase {
  public final String token;

  public TokenHolder2(String token) {
    super(0);
    this.token = token;
  }

  public final String getToken() {
    return this.token;
  }
}
