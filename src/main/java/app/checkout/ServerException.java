/*
 * Exception for an error response from the server. It carries the status code, a readable
 * description built from the raw response body, an exposed BaseError and a diagnostics id.
 */
package app.checkout;


/**
 * Exception due to server generated error.
 */
public final class ServerException extends ServerErrorBase {

  public final int statusCode;

  public final BaseError exposedError;

  public final String description;

  public final String diagnosticsId;

  public ServerException(int statusCode, String diagnosticsId, String response, BaseError exposedError) {
    super(0);
    this.statusCode = statusCode;
    this.exposedError = exposedError;
    // For example, status 500 with response oops gives "Server error [500] Response: oops".
    this.description = "Server error [" + getStatusCode() + "] Response: " + response;
    // A null diagnostics id is replaced by a random UUID string, so getDiagnosticsId never returns
    // null.
    this.diagnosticsId = diagnosticsId == null ? java.util.UUID.randomUUID().toString() : diagnosticsId;
  }

  /**
   * Status code.
   *
   * @return status code
   */
  public final int getStatusCode() {
    return this.statusCode;
  }

  /**
   * Description of the error.
   *
   * @return description
   */
  @Override
  public final String getDescription() {
    return this.description;
  }

  @Override
  public final String getDiagnosticsId() {
    return this.diagnosticsId;
  }

  @Override
  public final BaseError getExposedError$primer_sdk_android_release() {
    return this.exposedError;
  }
}
