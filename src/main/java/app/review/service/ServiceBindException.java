/*
 * Unchecked exception with a fixed message for a failed attempt to bind to the service.
 */
package app.review.service;

public final class ServiceBindException extends RuntimeException {
    public ServiceBindException() {
        super("Failed to bind to the service.");
    }
}
