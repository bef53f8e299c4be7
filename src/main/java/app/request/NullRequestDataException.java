/*
 * An unchecked exception that always carries one fixed message about null request data.
 */
package app.request;

public final class NullRequestDataException extends RuntimeException {
    public NullRequestDataException() {
        super("The request's data is null.");
    }
}
