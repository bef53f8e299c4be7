/*
 * Abstract base type with a public no-argument constructor and no members.
 */
package app.barcode;

public abstract class WriterBase {

  public WriterBase() {}
}
