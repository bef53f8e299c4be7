/*
 * Declares an empty abstract class with no fields or methods to inherit.
 */
package app.inference;

public abstract class ReservedTypeB {
}
