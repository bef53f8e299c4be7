/*
 * Declares an empty abstract base type that has no fields or methods.
 */
package app.client;

public abstract class UseCase {
}
