/*
 * Lists five environments, from a local Docker setup through DEV, SANDBOX and STAGING to
 * PRODUCTION.
 */
package app.checkout;

public enum Environment2 {
    LOCAL_DOCKER,
    DEV,
    SANDBOX,
    STAGING,
    PRODUCTION;
}
