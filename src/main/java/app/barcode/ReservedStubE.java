/*
 * Empty public abstract class with no members, so it can be extended but never instantiated
 * directly.
 */
package app.barcode;

public abstract class ReservedStubE {
}
