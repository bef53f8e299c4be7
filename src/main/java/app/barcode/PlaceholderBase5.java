/*
 * An empty abstract base class with no fields or methods.
 */
package app.barcode;

public abstract class PlaceholderBase5 {}
