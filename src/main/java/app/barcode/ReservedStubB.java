/*
 * Empty public abstract class with no members; ModelOptions takes one as a constructor argument.
 */
package app.barcode;

public abstract class ReservedStubB {
}
