/*
 * Declares an empty abstract base type with no members or behavior.
 */
package app.barcode;

public abstract class ConfigBase2 {
}
