/*
 * Empty abstract class with no members and no behavior of its own.
 */
package face.detector;

public abstract class FaceContractBaseK4 {}
