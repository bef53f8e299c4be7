/*
 * Empty abstract base type that has no state or behaviour.
 */
package app.checkout;

public abstract class BaseEvent2 {}
