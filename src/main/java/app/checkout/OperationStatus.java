/*
 * Three-state status of an operation: pending, succeeded or failed.
 */
package app.checkout;

public enum OperationStatus {
    PENDING,
    SUCCESS,
    FAILED
}
