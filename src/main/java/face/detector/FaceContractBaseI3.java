/*
 * Empty abstract class declaring no fields, methods or constructors of its own.
 */
package face.detector;

public abstract class FaceContractBaseI3 {}
